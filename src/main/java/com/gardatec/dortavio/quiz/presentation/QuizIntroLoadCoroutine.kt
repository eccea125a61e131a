package com.gardatec.dortavio.quiz.presentation

import app.intro.Priority9
import event.Failure
import event.Success
import com.gardatec.dortavio.quiz.data.repository.QuizRepositoryImpl
import kotlinx.coroutines.flow.update

class QuizIntroLoadCoroutine(private val viewModel: QuizViewModel) {

    suspend fun run() {
        // The state must already be a QuizOfferState or the cast throws. The loading flag stays on
        // until the reset returns.
        viewModel._viewState.update {
            (it as QuizOfferState).copy(isLoading = true)
        }
        // The injected repository must be a QuizRepositoryImpl or this cast throws. A result that
        // is neither Failure nor Success leaves loading on and sends no destination.
        val result = (viewModel.quizRepository as QuizRepositoryImpl).resetQuizProgress()
        // Either outcome closes the intro and moves on to the quiz answers
        if (result is Failure) {
            viewModel.introManager.removeIntro(Priority9)
            viewModel._viewState.update {
                (it as QuizOfferState).copy(isLoading = false)
            }
            viewModel._eventState.update {
                QuizAnswerDestination
            }

        } else if (result is Success) {
            viewModel.introManager.removeIntro(Priority9)
            viewModel._viewState.update {
                (it as QuizOfferState).copy(isLoading = false)
            }
            viewModel._eventState.update {
                QuizAnswerDestination
            }
        }
    }
}
