/*
 * Routes one quiz reminder event to the DeviceStateViewModel: a finish action starts requestQuiz
 * on the IO dispatcher in the view model's scope, and an exit action sets eventState to the
 * progress destination.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Handles a quiz reminder event for the [DeviceStateViewModel].
 *
 */
class QuizReminderEventHandler (
    private val event: QuizStateStableHolder,
    private val viewModel: DeviceStateViewModel
) {
    fun handle() {
        // Matches by equality against the singleton instances; any other event does nothing.
        when (event) {
            QuizFinishAction.INSTANCE -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.requestQuiz()
                }
            }

            QuizExitAction.INSTANCE -> {
                viewModel.eventState.update {
                    QuizProgressDestination.INSTANCE
                }
            }
        }
    }
}
