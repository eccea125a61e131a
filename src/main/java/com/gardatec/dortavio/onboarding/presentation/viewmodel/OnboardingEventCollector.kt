/*
 * Maps each API result to events on the support form view model, and clears loading on success and
 * both error kinds.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import event.ApiResult
import event.ApiSuccess
import event.ErrorState
import event.GenericError
import event.LoadingState
import kotlinx.coroutines.delay

class OnboardingEventCollector(private val viewModel: SupportFormViewModel) {
    suspend fun invoke(event: ApiResult) {
        when (event) {
            is LoadingState -> viewModel.eventFlow.emit(AlexaToggleEvent)
            is ApiSuccess -> {
                viewModel.setLoading(false)
                viewModel.eventFlow.emit(SubmittedEvent)
                // CloseEvent follows SubmittedEvent after 2500 ms, and the calling coroutine stays
                // suspended for that whole time.
                delay(2500)
                viewModel.eventFlow.emit(CloseEvent)
            }

            ErrorState -> {
                viewModel.setLoading(false)
                viewModel.eventFlow.emit(NoInternetEvent)
            }

            is GenericError -> {
                viewModel.setLoading(false)
                // The message is null when the error or its message is missing.
                viewModel.eventFlow.emit(OnboardingError(event.error?.message))
            }
        }
    }
}
