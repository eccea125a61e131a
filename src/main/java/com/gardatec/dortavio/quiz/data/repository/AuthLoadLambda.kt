package com.gardatec.dortavio.quiz.data.repository

import dortavio.core.common.auth.UserAuth.Authenticated
import event.ApiResponse
import quiz.QuizRecommendationsResponse

/**
 * Suspending call that loads the onboarding recommendations with a bearer token.
 */
internal class AuthLoadLambda(
    private val repository: QuizRepositoryImpl,
    private val authData: Authenticated
) {
    suspend operator fun invoke(): ApiResponse<QuizRecommendationsResponse> {
        // A token "abc" becomes the header value "Bearer abc".
        val authHeader = "Bearer ${authData.jwtToken}"
        return repository.api.getOnboardingRecommendations(authHeader)
    }
}
