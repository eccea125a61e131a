package com.gardatec.dortavio.quiz.data.repository

import dortavio.core.common.auth.UserAuth.Authenticated
import event.ApiResponse
import quiz.QuizResponse

/**
 * Suspending call that loads the onboarding quizzes for the active authenticated session.
 */
internal class SessionLoadLambda(
    private val repository: QuizRepositoryImpl,
    private val sessionData: Authenticated
) {
    suspend operator fun invoke(): ApiResponse<List<QuizResponse>> {
        // The token is sent as is, without the "Bearer " prefix AuthLoadLambda adds.
        val jwtToken = sessionData.jwtToken
        return repository.api.getOnboardingQuizzes(jwtToken)
    }
}
