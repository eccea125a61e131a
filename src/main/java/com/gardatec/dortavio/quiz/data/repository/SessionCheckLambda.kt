/*
 * Postpones the onboarding quiz through repository.api. It passes the session's jwtToken as it is,
 * without the Bearer prefix that AuthLoadLambda adds, and returns the ApiResponse unchanged.
 */
package com.gardatec.dortavio.quiz.data.repository

import dortavio.core.common.auth.UserAuth.Authenticated
import event.ApiResponse

/**
 * Suspending call that postpones the onboarding quiz.
 */
internal class SessionCheckLambda(
    private val repository: QuizRepositoryImpl,
    private val sessionData: Authenticated
) {
    suspend operator fun invoke(): ApiResponse<Unit> {
        val jwtToken = sessionData.jwtToken
        return repository.api.postponeOnboardingQuiz(jwtToken)
    }
}
