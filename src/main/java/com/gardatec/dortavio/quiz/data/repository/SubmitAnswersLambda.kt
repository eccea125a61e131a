package com.gardatec.dortavio.quiz.data.repository

import app.auth.Authenticated
import app.quiz.request.QuizAnswerRequest
import app.quiz.request.QuizResultRequest
import quiz2.QuizQuestion

/**
 * Suspending call that submits the selected answers of the given questions.
 * Questions without a selected option are left out.
 */
internal class SubmitAnswersLambda(
    private val repository: QuizRepositoryImpl,
    private val sessionData: Authenticated,
    private val questions: List<QuizQuestion>
) {
    suspend operator fun invoke(): QuizResultResponse {
        val jwtToken = sessionData.jwtToken
        // Unanswered questions are skipped; if none are answered, an empty answers list is still
        // submitted.
        val answersList = questions.mapNotNull { question ->
            question.selectedOption?.let { selectedOption ->
                QuizAnswerRequest(
                    questionId = question.id,
                    selectedOptionId = selectedOption.id
                )
            }
        }
        // The raw token goes into authHeader with no "Bearer " prefix.
        return repository.api.submitQuizResult(
            authHeader = jwtToken,
            request = QuizResultRequest(answers = answersList)
        )
    }
}
