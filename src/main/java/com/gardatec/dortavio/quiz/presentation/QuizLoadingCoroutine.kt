/*
 * Does the same reset step on the device state. It raises isLoading through copy so the other
 * device fields stay, resets quiz progress, then clears the flag and sends the progress summary
 * destination whatever the outcome.
 */
package com.gardatec.dortavio.quiz.presentation

import event.Failure
import event.Success
import com.gardatec.dortavio.quiz.data.repository.QuizRepositoryImpl
import kotlinx.coroutines.flow.update

class QuizLoadingCoroutine(private val viewModel: DeviceStateViewModel) {

    suspend fun run() {
        viewModel._deviceState.update {
            it.copy(isLoading = true)
        }
        val result = (viewModel.quizRepository as QuizRepositoryImpl).resetQuizProgress()
        if (result is Failure) {
            viewModel._deviceState.update {
                it.copy(isLoading = false)
            }
            // Written through eventState directly, so the view model must expose that flow as
            // mutable.
            viewModel.eventState.update {
                QuizProgressSummaryDestination.INSTANCE
            }

        } else if (result is Success) {
            viewModel._deviceState.update {
                it.copy(isLoading = false)
            }
            viewModel.eventState.update {
                QuizProgressSummaryDestination.INSTANCE
            }
        }
    }
}
