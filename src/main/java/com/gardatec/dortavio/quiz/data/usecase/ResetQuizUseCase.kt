package com.gardatec.dortavio.quiz.data.usecase

import quiz.QuizRepository
import dortavio.core.common.base.ApiCallExecutor

/**
 * The repository is internal so QuizDetailFlowCollector can fetch quiz detail through it.
 */
class ResetQuizUseCase(internal val repository: QuizRepository) : ApiCallExecutor
