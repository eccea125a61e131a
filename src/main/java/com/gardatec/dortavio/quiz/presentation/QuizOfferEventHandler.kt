package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Handles a quiz offer event for the [QuizViewModel].
 *
 * @param event The quiz event to handle.
 * @param viewModel The [QuizViewModel] whose state the event acts on.
 */
class QuizOfferEventHandler (
    private val event: QuizStableHolder,
    private val viewModel: QuizViewModel
) {
    fun handle() {
        // Handle the quiz event based on its type
        when (event) {
            is QuizAction.Retry -> {
                // Retry runs validateQuiz on the IO dispatcher in viewModelScope, so the work is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.validateQuiz()
                }
            }

            is QuizSubmitAction -> {
                // Submit sets the event state directly to Summary and replaces any previous
                // destination.
                viewModel._eventState.update {
                    QuizAnswerSummaryDestination.INSTANCE
                }
            }
        }
    }
}
