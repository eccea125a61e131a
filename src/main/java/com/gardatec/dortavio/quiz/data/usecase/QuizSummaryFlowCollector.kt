/*
 * Turns the quiz detail result into driver info for a flow, passing failures on unchanged.
 */
package com.gardatec.dortavio.quiz.data.usecase

import achievements.DriverInfo
import event.Failure
import event.IdleState
import event.Success
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.base.UnknownErrorException

class QuizSummaryFlowCollector(private val useCase: QuizSummaryUseCase) {

    // Emits the idle state first, then the quiz result reduced to the driver info.
    suspend fun invokeSuspend(collector: FlowCollector<Any?>) {
        collector.emit(IdleState)
        val result = useCase.repository.fetchQuizDetail()
        collector.emit(
            if (result is Success) {
                // Null data still succeeds, giving DriverInfo(null, null).
                Success(DriverInfo(result.data?.title, result.data?.avatarUrl))
            } else {
                // A result that is neither Success nor Failure becomes
                // Failure(UnknownErrorException).
                result as? Failure ?: Failure(UnknownErrorException)
            }
        )
    }
}
