/*
 * Submits the current questions while loading is shown. On success it stores the result and emits
 * the settings destination, and on failure it emits the home destination.
 */
package com.gardatec.dortavio.quiz.presentation

import com.gardatec.dortavio.quiz.data.repository.QuizRepositoryImpl
import event.Failure
import event.Success
import kotlinx.coroutines.flow.update

suspend fun QuizMenuViewModel.loadRecommendations() {
    mutableViewState.update { it.copy(isLoading = true) }
    // The cast throws ClassCastException when quizRepository is another implementation.
    when (val res = (quizRepository as QuizRepositoryImpl).submitAnswers(viewState.value.questions)) {
        is Failure -> {
            mutableViewState.update { it.copy(isLoading = false) }
            mutableEventState.update { QuizHomeDestination.INSTANCE }
        }
        is Success -> {
            // The result is stored before loading clears and the settings event is emitted.
            newAwardsHolder.update(res.data)
            mutableViewState.update { it.copy(isLoading = false) }
            mutableEventState.update { QuizSettingsDestination.INSTANCE }
        }
        // Any other result leaves the state untouched
        else -> {}
    }
}
