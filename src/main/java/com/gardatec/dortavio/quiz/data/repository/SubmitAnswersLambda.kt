/*
 * Turns the options picked in the given questions into a single QuizResultRequest and submits it
 * through repository.api with the session's jwtToken. The ApiResponse is returned as it is.
 */
package com.gardatec.dortavio.quiz.data.repository

import dortavio.core.common.auth.UserAuth.Authenticated
import app.quiz.request.QuizAnswerRequest
import app.quiz.request.QuizResultRequest
import quiz2.QuizQuestion
import event.ApiResponse
import quiz.SaveQuizResultResponse

/**
 * Suspending call that submits the selected answers of the given questions.
 * Questions without a selected option are left out.
 */
internal class SubmitAnswersLambda(
    private val repository: QuizRepositoryImpl,
    private val sessionData: Authenticated,
    private val questions: List<QuizQuestion>
) {
    suspend operator fun invoke(): ApiResponse<SaveQuizResultResponse> {
        val jwtToken = sessionData.jwtToken
        // Unanswered questions are dropped, so three questions with one left unanswered send two
        // answers. If no question is answered, the request carries an empty list and is still
        // sent.
        val answersList = questions.mapNotNull { question ->
            question.selectedOption?.let { selectedOption ->
                QuizAnswerRequest(
                    questionId = question.id,
                    choiceId = selectedOption.id
                )
            }
        }
        return repository.api.submitQuizResult(
            authentication = jwtToken,
            quizResultRequest = QuizResultRequest(answers = answersList)
        )
    }
}
