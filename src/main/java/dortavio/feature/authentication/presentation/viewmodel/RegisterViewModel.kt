/*
 * Holds the registration form state and pending events for a Hilt-injected screen. Each input
 * event from onEvent rewrites a field together with its fresh validation result in one atomic
 * update on _viewState, so a field and its error never get out of step. On creation, a flow built
 * by EmitLoadingAndResultLambda over getCountryListUseCase is collected in viewModelScope, and
 * each item goes to UiEventHandler. ScanAction marks the form as loading and runs
 * RegisterAccountAction against this instance. The screen reads only the read-only viewState and
 * eventState.
 */
package dortavio.feature.authentication.presentation.viewmodel

import app.dialogs.ConfirmPasswordChanged
import app.dialogs.CountryChanged
import app.dialogs.EmailChanged
import app.dialogs.FirstNameChanged
import app.dialogs.LogoutAction
import app.dialogs.PasswordUpdated
import app.dialogs.ScanAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.mapui.data.Country
import app.resources2.StringIds
import dortavio.feature.authentication.domain.usecase.AuthRepositoryUseCase
import dortavio.feature.authentication.domain.usecase.EmitLoadingAndResultLambda
import dortavio.feature.authentication.domain.usecase.UserInfoUseCase
import app.presentation.state.RegisterEvent
import app.presentation.state.RegistrationFormViewState
import ui.UIEvent
import uitext.UiText.EmptyErrorMessage
import app.validation.ConfirmationValidator
import app.validation.EmailValidator
import app.validation.PasswordValidator
import app.validation.RequiredValidator
import app.validation.ValidationError

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val emailValidate: EmailValidator,
    private val requiredValidate: RequiredValidator,
    private val passwordValidate: PasswordValidator,
    private val confirmationValidate: ConfirmationValidator,
    private val registerUserUserCase: UserInfoUseCase,
    private val getCountryListUseCase: AuthRepositoryUseCase,
) : ViewModel() {

    /**
     * Every text field starts empty, and the country starts as a placeholder with id -1. Each
     * validation starts as ValidationError(EmptyErrorMessage) rather than a validator result, so a
     * field is first validated only when it is edited.
     */
    private val _viewState: MutableStateFlow<RegistrationFormViewState> =
        MutableStateFlow(
            RegistrationFormViewState(
                firstName = "", lastName = "", country = Country(-1, "", "", ""),
                email = "", password = "", showTerms = false, confirmPassword = "", isLoading = false,
                country_list = listOf(),
                firstNameValidation = ValidationError(EmptyErrorMessage),
                emailValidation = ValidationError(EmptyErrorMessage),
                passwordValidation = ValidationError(EmptyErrorMessage),
                confirmPasswordValidation = ValidationError(EmptyErrorMessage)
            )
        )

    /**
     * Null means no pending event; LogoutAction resets it to null.
     */
    private val _eventState: MutableStateFlow<RegisterEvent?> = MutableStateFlow(null)

    val viewState: StateFlow<RegistrationFormViewState> = _viewState.asStateFlow()

    val eventState: StateFlow<RegisterEvent?> = _eventState.asStateFlow()

    init {
        // flowOn moves everything before it onto Dispatchers.IO, including the use case lambda and
        // the UiEventHandler in onEach. launchIn ties the collection to viewModelScope, so it is
        // cancelled when the ViewModel is cleared.
        flow(EmitLoadingAndResultLambda(getCountryListUseCase))
            .onEach(UiEventHandler(this))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * This when is a statement, so a UIEvent that matches no branch is ignored.
     */
    fun onEvent(event: UIEvent) {
        when (event) {
            is FirstNameChanged -> {
                _viewState.update {
                    it.copy(
                        firstName = event.firstName,
                        firstNameValidation = requiredValidate.validate(event.firstName)
                    )
                }
            }

            is PasswordUpdated -> {
                // A password change also checks the confirmation again against the stored
                // confirmPassword. For example, with password "abc" and confirm "abc", typing
                // "abcd" runs validate(..., "abcd", "abc") and shows a mismatch error. Note that
                // the two validators take their message id in different argument positions.
                _viewState.update {
                    it.copy(
                        password = event.password,
                        passwordValidation = passwordValidate.validate(
                            event.password,
                            StringIds.main_password_validation_error_title
                        ),
                        confirmPasswordValidation = confirmationValidate.validate(
                            StringIds.main_passwords_not_match_error_title,
                            event.password, it.confirmPassword
                        )
                    )
                }
            }

            is ConfirmPasswordChanged -> {
                // This mirrors the password branch: the stored password is checked against the new
                // confirmation value.
                _viewState.update {
                    it.copy(
                        confirmPassword = event.password,
                        confirmPasswordValidation = confirmationValidate.validate(
                            StringIds.main_passwords_not_match_error_title,
                            it.password, event.password
                        )
                    )
                }
            }

            is EmailChanged -> {
                // The validation result is stored together with the email in the same update.
                _viewState.update {
                    it.copy(
                        email = event.email,
                        emailValidation = emailValidate.validate(event.email, true)
                    )
                }
            }
            is CountryChanged -> {
                // The country is stored without any validation.
                _viewState.update {
                    it.copy(
                        country = event.country
                    )
                }
            }

            is ScanAction -> {
                // Loading is set on the calling thread before the coroutine starts, so the screen
                // shows it at once. RegisterAccountAction(this) builds an action, and the trailing
                // () calls it inside the launched coroutine.
                _viewState.update { it.copy(isLoading = true) }
                viewModelScope.launch {
                    RegisterAccountAction(this@RegisterViewModel)()
                }
            }

            // LogoutAction is matched by equality rather than by type. It only clears the pending
            // event and leaves the form state as it is.
            LogoutAction -> {
                _eventState.update { null }
            }
        }
    }
}
