/*
 * Holds the login form and the pending dialog event, and turns user input into updates of both.
 * Each email or password change is copied into LoginFormViewState together with a fresh validation
 * result. Dialog actions either clear the event or start LoginAction or CheckEmailAction in
 * viewModelScope. AuthStateCollector is started once at construction. It and other outside code
 * write to the same flows through the companion accessors and the mutable properties.
 */
package dortavio.feature.authentication.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.LoginEvent
import app.dialogs.ConfirmDialogAction
import app.dialogs.DismissDialogAction
import app.dialogs.EmailAddressChanged
import app.dialogs.PasswordChanged
import app.dialogs.RetryDialogAction
import app.presentation.state.BaseState
import app.presentation.state.LoginFormViewState
import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.ValidateRequired
import app.validation.ValidationError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.feature.authentication.domain.usecase.GetUserInfoUserCase
import dortavio.feature.authentication.domain.usecase.LoginUserUseCase
import dortavio.feature.authentication.domain.usecase.ResendActivationEmailUseCase
import uitext.UiText.EmptyErrorMessage

/**
 * Hilt supplies the use cases and validators. The three use cases are public vals, so any code
 * holding this view model can call them directly.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    val userInfoUserCase: GetUserInfoUserCase,
    val loginUserUseCase: LoginUserUseCase,
    val resendActivationEmailUseCase: ResendActivationEmailUseCase,
    private val emailValidator: ValidateMail,
    private val requiredValidate: ValidateRequired
) : ViewModel() {

    companion object {
        private const val WRONG_CREDENTIALS = "Incorrect Email/Password"
        private const val USER_NOT_CONFIRMED = "User is not confirmed."
        private const val USER_DOES_NOT_EXIST = "User does not exist."

        // The Java collectors update the form and the pending event through these.
        @JvmStatic
        fun getMutableViewState(viewModel: LoginViewModel) = viewModel._viewState

        @JvmStatic
        fun getMutableEventState(viewModel: LoginViewModel) = viewModel._eventState
    }

    /**
     * These backing flows are assigned in init rather than inline. The read-only viewState and
     * eventState wrap these same instances, so a write through any mutable path reaches UI
     * collectors.
     */
    private val _viewState: MutableStateFlow<LoginFormViewState>
    private val _eventState: MutableStateFlow<BaseState?>
    /**
     * Unlike the companion accessors, these properties give any caller of the view model write
     * access to the same flows.
     */
    val mutableViewState get() = _viewState
    val mutableEventState get() = _eventState
    val viewState: StateFlow<LoginFormViewState>
    val eventState: StateFlow<BaseState?>

    init {
        // Both errors start as ValidationError with EmptyErrorMessage, not as a success value, so
        // the fresh form already holds errors that carry no text.
        _viewState = MutableStateFlow(
            LoginFormViewState(
                isLoading = false,
                email = "",
                password = "",
                emailError = ValidationError(EmptyErrorMessage),
                passwordError = ValidationError(EmptyErrorMessage),
                isNotVerified = false
            )
        )
        // null stands for no pending dialog event, and ConfirmDialogAction resets the flow back to
        // it.
        _eventState = MutableStateFlow(null)

        viewState = _viewState.asStateFlow()
        eventState = _eventState.asStateFlow()

        //Collect response from auth flow
        viewModelScope.launch {
            // The collector is handed this view model while init is still running, so every flow
            // must already be assigned before this launch.
            AuthStateCollector(this@LoginViewModel).run()
        }
    }

    /**
     * Handle user interactions.
     * Update UI state accordingly
     */
    fun onEvent(event: LoginEvent) {
        when (event) {
            is EmailAddressChanged -> {
                // update reruns the lambda if another writer changed the state meanwhile, so the
                // copy always starts from the latest form and keeps its other fields. The email is
                // validated with mandatory = true on every change.
                _viewState.update {
                    it.copy(
                        email = event.email,
                        emailError = emailValidator.validate(event.email, mandatory = true)
                    )
                }
            }

            is PasswordChanged -> {
                // The password goes only through the required validator, and the result is
                // recomputed from the new text on each change.
                _viewState.update {
                    it.copy(
                        password = event.password,
                        passwordError = requiredValidate.validate(event.password)
                    )
                }
            }

            is DismissDialogAction -> {
                // The action runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModelScope.launch {
                    LoginAction(this@LoginViewModel)
                }

            }

            // This branch is matched by equality rather than an is-check. Setting null dismisses
            // whatever event is pending.
            ConfirmDialogAction -> {
                _eventState.update { null }
            }

            RetryDialogAction -> {
                viewModelScope.launch {
                    CheckEmailAction(this@LoginViewModel)
                }
            }
        }
    }
}
