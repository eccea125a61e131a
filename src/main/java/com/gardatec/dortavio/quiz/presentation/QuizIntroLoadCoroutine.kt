/*
 * Runs the quiz offer's start step. It shows loading, resets the stored quiz progress through the
 * repository, then hides loading and emits the quiz answer destination as a pending event for the
 * view to navigate on.
 */
package com.gardatec.dortavio.quiz.presentation

import event.Failure
import event.Success
import com.gardatec.dortavio.quiz.data.repository.QuizRepositoryImpl
import kotlinx.coroutines.flow.update

class QuizIntroLoadCoroutine(private val viewModel: QuizViewModel) {

    suspend fun run() {
        // The loading flag stays on until the reset returns.
        viewModel._viewState.update {
            QuizOfferState(true)
        }
        // The cast requires the injected repository to be a QuizRepositoryImpl; any other
        // implementation throws ClassCastException.
        val result = (viewModel.quizRepository as QuizRepositoryImpl).resetQuizProgress()
        // Either outcome moves on to the quiz answers
        if (result is Failure) {
            // A result that is neither Failure nor Success leaves loading on and emits no event.
            viewModel._viewState.update {
                QuizOfferState(false)
            }
            viewModel._eventState.update {
                QuizAnswerDestination.INSTANCE
            }

        } else if (result is Success) {
            viewModel._viewState.update {
                QuizOfferState(false)
            }
            viewModel._eventState.update {
                QuizAnswerDestination.INSTANCE
            }
        }
    }
}
