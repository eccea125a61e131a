/*
 * Fetches the quiz questions and shows loading meanwhile; success stores them, failure navigates
 * to the quiz home, and both clear loading.
 */
package com.gardatec.dortavio.quiz.presentation

import kotlinx.coroutines.flow.update
import event.Failure
import event.Success
import event.IdleState

suspend fun QuizMenuViewModel.loadQuizOffers() {
    mutableViewState.update { it.copy(isLoading = true) }

    when (val quizQuestions = quizRepository.fetchQuizzes()) {
        is Failure -> {
            mutableEventState.update { QuizHomeDestination.INSTANCE }
            mutableViewState.update { it.copy(isLoading = false) }
        }

        is Success -> {
            // Questions and the loading flag change in one update, so collectors never see the
            // data with loading still shown.
            mutableViewState.update { it.copy(questions = quizQuestions.data, isLoading = false) }
        }

        IdleState -> {}
    }
}
