/*
 * Wraps the quiz repository as a ChallengeUseCase for QuizSummaryFlowCollector to query.
 */
package com.gardatec.dortavio.quiz.data.usecase

import quiz.QuizRepository
import dortavio.feature.challenges.data.usecase.ChallengeUseCase

class QuizSummaryUseCase(internal val repository: QuizRepository) : ChallengeUseCase
