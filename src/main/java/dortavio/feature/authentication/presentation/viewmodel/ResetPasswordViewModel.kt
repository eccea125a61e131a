/*
 * Drives the reset-password form. Email edits update ResetPasswordViewState with a new validation
 * result. CancelAction sends the current email to ResetPasswordUseCase and feeds the resulting
 * flow into UiStateCollector. ExitAction clears the pending event. The collector writes back
 * through the companion accessors, so the form and its events share one pair of flows.
 */
package dortavio.feature.authentication.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialogs.CancelAction
import app.dialogs.EmailAddressUpdate
import app.dialogs.ExitAction
import app.helpers.PipSupport
import dortavio.core.ui.usecase.validators.ValidateMail
import app.validation.ValidationError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.feature.authentication.domain.usecase.ResetPasswordUseCase
import uitext.UiText.EmptyErrorMessage

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val validateMail: ValidateMail
) : ViewModel() {


    private val _viewState: MutableStateFlow<ResetPasswordViewState>
    private val _viewEvents: MutableStateFlow<ViewModelState?>
    val viewState: StateFlow<ResetPasswordViewState>
    val viewEvents: StateFlow<ViewModelState?>

    init {
        // isInitialSetup is true only until the first EmailAddressUpdate arrives. Each update sets
        // it to false, and no branch sets it back.
        _viewState = MutableStateFlow(
            ResetPasswordViewState(
                isInitialSetup = true,
                isLoading = false,
                email = "",
                emailError = ValidationError(EmptyErrorMessage)
            )
        )
        // null means no event is pending for the screen.
        _viewEvents = MutableStateFlow(null)
        viewState = _viewState.asStateFlow()
        viewEvents = _viewEvents.asStateFlow()
    }

    fun onEvent(event: PipSupport) {
        when (event) {
            is EmailAddressUpdate -> {
                _viewState.update {
                    it.copy(
                        isInitialSetup = false,
                        email = event.email,
                        emailError = validateMail.validate(event.email, true)
                    )
                }
            }

            is CancelAction -> {
                viewModelScope.launch {
                    // first() on a StateFlow returns its current value at once, so the request
                    // uses the email as it stood when the action arrived. Each CancelAction
                    // launches its own independent collection.
                    resetPasswordUseCase(_viewState.first().email).collect(
                        UiStateCollector(
                            this@ResetPasswordViewModel
                        )
                    )
                }
            }

            // This branch is matched by equality, not an is-check, and it drops whatever event
            // UiStateCollector last posted.
            ExitAction -> {
                _viewEvents.update {
                    null
                }
            }
        }
    }

    companion object {
        // UiStateCollector updates the form and the pending event through these.
        @JvmStatic
        fun getMutableViewState(viewModel: ResetPasswordViewModel) = viewModel._viewState

        @JvmStatic
        fun getMutableViewEvents(viewModel: ResetPasswordViewModel) = viewModel._viewEvents
    }
}
