/*
 * Turns each quiz action into changes of the view state (questionNumber indexes questions) or the
 * event state (a destination to open), all inside one coroutine in viewModelScope; the skip and
 * last-question paths do further work on Dispatchers.IO.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import event.Failure
import event.Success
import event.IdleState

fun QuizMenuViewModel.handleQuizEvent(event: QuizAction) = viewModelScope.launch {
    when (event) {
        QuizStartAction.INSTANCE -> {
            // At index 0 this action opens results; at any other index it steps back one question.
            if (mutableViewState.value.questionNumber == 0) {
                mutableEventState.update { QuizResultsDestination.INSTANCE }
            } else {
                mutableViewState.update {
                    // The inner check keeps the index at zero or above even if it changed since
                    // the read above.
                    it.copy(questionNumber = if (it.questionNumber > 0) it.questionNumber - 1 else it.questionNumber)
                }
            }
        }

        QuizNextAction.INSTANCE -> {
            // With 5 questions, index 4 is the last, so Next there loads recommendations instead
            // of moving on.
            if (mutableViewState.value.run { questionNumber == questions.size - 1 }) {
                viewModelScope.launch(Dispatchers.IO) {
                    loadRecommendations()
                }
            } else {
                mutableViewState.update { it.copy(questionNumber = it.questionNumber + 1) }
            }
        }

        QuizRetryAction.INSTANCE -> {
            mutableEventState.update { QuizResultsDestination.INSTANCE }
        }

        QuizSkipAction.INSTANCE -> {
            viewModelScope.launch(Dispatchers.IO) {
                mutableViewState.update { it.copy(isLoading = true) }
                // Failure and Success both clear loading and open recommendations; IdleState
                // leaves the state untouched.
                when (quizRepository.resetQuizProgress()) {
                is Failure -> {
                    mutableViewState.update { it.copy(isLoading = false) }
                    mutableEventState.update { QuizRecommendationsDestination.INSTANCE }
                }

                is Success -> {
                    mutableViewState.update { it.copy(isLoading = false) }
                    mutableEventState.update { QuizRecommendationsDestination.INSTANCE }
                }

                IdleState -> {}
                }
            }
        }

        QuizPreviousAction.INSTANCE -> {
            // A fresh timestamp makes the new state differ from the old one, so the state flow
            // emits it again.
            mutableViewState.update { it.copy(updateTrigger = System.currentTimeMillis()) }
        }
    }
}
