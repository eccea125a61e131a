/*
 * Exposes a cold flow that, on each collection, fetches quiz detail through the repository.
 */
package com.gardatec.dortavio.quiz.data.usecase

import quiz.QuizRepository
import dortavio.core.common.base.ApiCallExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResetQuizUseCase(internal val repository: QuizRepository) : ApiCallExecutor {
    /**
     * Emits IdleState, then the repository's quiz detail result (QuizDetailFlowCollector).
     */
    operator fun invoke(): Flow<Any?> = flow {
        // Here this is the flow's collector, and the use case is passed so the collector can reach
        // its repository.
        QuizDetailFlowCollector(this@ResetQuizUseCase).invokeSuspend(this)
    }
}
