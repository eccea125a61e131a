/*
 * Fills a flow with two values in order: IdleState, then whatever fetchQuizDetail returns,
 * failures included.
 */
package com.gardatec.dortavio.quiz.data.usecase

import event.IdleState
import kotlinx.coroutines.flow.FlowCollector

class QuizDetailFlowCollector(private val useCase: ResetQuizUseCase) {

    suspend fun invokeSuspend(collector: FlowCollector<Any?>) {
        collector.emit(IdleState)
        collector.emit(useCase.repository.fetchQuizDetail())
    }
}
