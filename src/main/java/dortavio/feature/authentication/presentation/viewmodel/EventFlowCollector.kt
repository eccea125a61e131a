/*
 * Maps each registration result onto the register view model's state: failure stops loading and
 * raises an error event, idle shows a registration loading message, and success marks registration
 * complete after a short pause.
 */
package dortavio.feature.authentication.presentation.viewmodel

import app.presentation.state.ErrorState
import state.RegistrationCompleted
import app.presentation.state.ShowError
import app.presentation.state.ShowLoading
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import dortavio.core.common.base.NoInternetException
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState.ShowLoading.LoadingMessage
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.milliseconds

class EventFlowCollector(
    private val viewModel: RegisterViewModel
) : FlowCollector<Result2> {
    override suspend fun emit(value: Result2) {
        when (value) {
            is Failure -> {
                viewModel.viewStateFlow.update { it.copy(isLoading = false) }
                viewModel.eventStateFlow.update {
                    // A missing connection gets the generic ErrorState rather than a message;
                    // other errors pass their message through toString, so an error with no
                    // message shows the text "null".
                    if (value.error is NoInternetException) {
                        ErrorState
                    } else ShowError(value.error.message.toString())
                }
            }
            is IdleState -> viewModel.eventStateFlow.update { ShowLoading(LoadingMessage.REGISTER_ACCOUNT) }
            is Success -> {
                // Waits 15 milliseconds: toSeconds(15) returns 15, which is then read as
                // milliseconds.
                delay(TimeUnit.SECONDS.toSeconds(15).milliseconds)
                viewModel.eventStateFlow.update { RegistrationCompleted }
            }
        }
    }
}
