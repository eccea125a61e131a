/*
 * Serves the quiz repository by calling the onboarding quiz API for the logged-in user and
 * wrapping each outcome in Result2. Each of the four methods follows the same path: check the
 * session, cast the current auth to Authenticated, run a request lambda inside safeApiCall, then
 * fold its result into Success or Failure. With no user logged in, no request is made and the
 * method returns Failure(NotAuthenticatedException).
 */
package com.gardatec.dortavio.quiz.data.repository

import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.auth.UserAuth.Authenticated
import app.auth.Logoutable
import quiz.QuizRepository
import event.Failure
import event.Result2
import event.Success
import app.network.quiz.OnboardingQuizApi
import quiz2.QuizQuestion
import achievements.AwardResult
import quiz.QuizResponse
import quiz.asDomainModel
import app.quiz.QuizRecommendations
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller
import dortavio.core.common.base.UnknownErrorException

/**
 * authHandler is only handed to SafeApiCaller; the repository itself keeps just the session and
 * the API.
 */
class QuizRepositoryImpl(
    private val authSession: UserAuthSession,
    internal val api: OnboardingQuizApi,
    authHandler: Logoutable
) : SafeApiCaller(authHandler), QuizRepository {

    override suspend fun fetchQuizzes(): Result2<List<QuizQuestion>> =
        if (authSession.isLoggedIn()) {
            // The cast relies on isLoggedIn() meaning currentAuth is Authenticated, so the
            // token comes from the same session that was checked.
            val current = authSession.currentAuth.value as Authenticated
            // A null API response counts as a failure with UnknownErrorException here, unlike
            // fetchQuizDetail, where null passes through as Success(null).
            safeApiCall { SessionLoadLambda(this, current)() }
                .fold(
                    onSuccess = { apiResponse ->
                        apiResponse?.let { Success(it.map(QuizResponse::asDomainModel)) }
                            ?: Failure(UnknownErrorException)
                    },
                    onFailure = { Failure(it) }
                )
        } else {
            Failure(NotAuthenticatedException)
        }

    override suspend fun fetchQuizDetail(): Result2<QuizRecommendations?> =
        if (authSession.isLoggedIn()) {
            val current = authSession.currentAuth.value as Authenticated
            // A null response becomes Success(null), so callers must handle missing
            // recommendations as a successful result.
            safeApiCall { AuthLoadLambda(this, current)() }
                .fold(
                    onSuccess = { response -> Success(response?.asDomainModel()) },
                    onFailure = { Failure(it) }
                )
        } else {
            Failure(NotAuthenticatedException)
        }

    override suspend fun resetQuizProgress(): Result2<Unit> =
        if (authSession.isLoggedIn()) {
            val current = authSession.currentAuth.value as Authenticated
            // The response body is discarded; any successful call yields Success(Unit).
            safeApiCall { SessionCheckLambda(this, current)() }
                .fold(
                    onSuccess = { Success(Unit) },
                    onFailure = { Failure(it) }
                )
        } else {
            Failure(NotAuthenticatedException)
        }

    override suspend fun submitAnswers(answers: List<QuizQuestion>): Result2<List<AwardResult>?> =
        if (authSession.isLoggedIn()) {
            val current = authSession.currentAuth.value as Authenticated
            // Only the awards list is kept from the response, and a null response yields
            // Success(null) rather than a failure.
            safeApiCall { SubmitAnswersLambda(this, current, answers)() }
                .fold(
                    onSuccess = { Success(it?.awards) },
                    onFailure = { Failure(it) }
                )
        } else {
            Failure(NotAuthenticatedException)
        }
}
