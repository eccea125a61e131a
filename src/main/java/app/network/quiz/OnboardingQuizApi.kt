/*
 * Declares Retrofit suspend calls for an onboarding quiz: load the quizzes as a list, submit a
 * result, fetch recommendations, or postpone. Every call sends the caller's string as the
 * Authorization header, under the v5 quizzes onboarding path with the ut=usr query. Each reply
 * comes wrapped in ApiResponse. Postpone sends no body, and its reply type is Unit, so it carries
 * no data beyond the wrapper.
 */
package app.network.quiz

import app.quiz.request.QuizResultRequest
import event.ApiResponse
import quiz.QuizRecommendationsResponse
import quiz.QuizResponse
import quiz.SaveQuizResultResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface OnboardingQuizApi {

    // GET ONBOARDING QUIZ
    @GET("v5/quizzes/onboarding?ut=usr")
    suspend fun getOnboardingQuizzes(
        @Header("Authorization") authentication: @JvmSuppressWildcards String
    ): ApiResponse<List<QuizResponse>>

    // SUBMIT ONBOARDING ANSWER
    @POST("v5/quizzes/onboarding?ut=usr")
    suspend fun submitQuizResult(
        @Header("Authorization") authentication: @JvmSuppressWildcards String,
        @Body quizResultRequest: QuizResultRequest
    ): ApiResponse<SaveQuizResultResponse>

    // GET ONBOARDING RECOMMENDATIONS
    @GET("v5/quizzes/onboarding/recommendations?ut=usr")
    suspend fun getOnboardingRecommendations(
        @Header("Authorization") token: @JvmSuppressWildcards String
    ): ApiResponse<QuizRecommendationsResponse>

    // POST /v5/quizzes/onboarding/postpone?ut=usr
    @POST("v5/quizzes/onboarding/postpone?ut=usr")
    suspend fun postponeOnboardingQuiz(
        @Header("Authorization") authentication: @JvmSuppressWildcards String
    ): ApiResponse<Unit>
}
