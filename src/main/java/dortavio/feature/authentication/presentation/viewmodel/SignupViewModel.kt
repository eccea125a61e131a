/*
 * Holds the signup form state and runs registration. At construction it loads the country list
 * into the view state. onEvent stores each field edit together with its validation result. A
 * register click maps the current form to the domain model and collects the registration result.
 * viewState carries field values, validations and countries, while eventState is a single nullable
 * slot for one-off loading, error and success signals. The screen sends EventProcessed after
 * handling an event to reset the slot to null, and any later update overwrites whatever event is
 * still there.
 */
package dortavio.feature.authentication.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.ValidatePassword
import dortavio.core.ui.usecase.validators.ValidatePasswordConfirmation
import dortavio.core.ui.usecase.validators.ValidateRequired
import dortavio.feature.authentication.R
import dortavio.feature.authentication.domain.usecase.GetCountryListUseCase
import dortavio.feature.authentication.domain.usecase.RegisterUserUseCase
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.ConfirmPasswordChanged
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.CountryChanged
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.EmailAddressChanged
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.EventProcessed
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.FirstNameChanged
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.MarketingOptionChanged
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.PasswordChanged
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.RegisterClicked
import dortavio.feature.authentication.presentation.mapper.toDomain
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState.ShowError
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState.ShowLoading
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState.ShowLoading.LoadingMessage.REGISTER_ACCOUNT
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState.ShowLoading.LoadingMessage.RETRIEVE_COUNTRIES
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState.ShowNetworkError
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState.Success
import dortavio.feature.authentication.presentation.model.RegistrationFormViewState

/**
 * Validators and the register use case are kept as fields for onEvent and register; the country
 * use case is only needed by the init block, so it stays a plain constructor parameter.
 */
@HiltViewModel
class SignupViewModel @Inject constructor(
    private val emailValidate: ValidateMail,
    private val requiredValidate: ValidateRequired,
    private val passwordValidate: ValidatePassword,
    private val confirmationValidate: ValidatePasswordConfirmation,
    private val registerUserUserCase: RegisterUserUseCase,
    getCountryListUseCase: GetCountryListUseCase,
) : ViewModel() {

    /**
     * Starts from the default RegistrationFormViewState; every change below goes through update
     * with copy, so fields not named in an event keep their current values.
     */
    private val _viewState = MutableStateFlow(RegistrationFormViewState())
    val viewState = _viewState.asStateFlow()

    /**
     * Null means no pending event; each update here replaces the previous value outright rather
     * than queueing it.
     */
    private val _eventState = MutableStateFlow<RegistrationFormEventState?>(null)
    val eventState = _eventState.asStateFlow()

    init {
        // The collection is tied to viewModelScope, so it stops when the ViewModel is cleared;
        // flowOn sits after onEach, so both the use case flow and these state updates run on
        // Dispatchers.IO.
        getCountryListUseCase.invoke().onEach { state ->
            when (state) {
                is ResultState.Failure -> {
                    _eventState.update { ShowError(state.error.message.toString()) }
                }

                is ResultState.Loading -> {
                    _eventState.update { ShowLoading(RETRIEVE_COUNTRIES) }
                }

                is ResultState.Success -> {
                    // Clears the RETRIEVE_COUNTRIES loading event before publishing the list, so
                    // the screen leaves the loading state once countries arrive.
                    _eventState.update { null }
                    _viewState.update { it.copy(countries = state.data) }
                }
            }
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Single entry point for screen input; each branch writes one atomic update so a field and its
     * validation result change together.
     */
    fun onEvent(event: RegistrationFormEvents) {
        when (event) {
            is FirstNameChanged -> {
                _viewState.update {
                    it.copy(
                        firstName = event.firstName,
                        firstNameValidation = requiredValidate.invoke(event.firstName),
                    )
                }
            }

            is EmailAddressChanged -> {
                _viewState.update {
                    it.copy(
                        email = event.email,
                        emailValidation = emailValidate.invoke(event.email),
                    )
                }
            }

            is PasswordChanged -> {
                // Besides the password's own check, the confirmation is re-checked against the new
                // password and the stored confirmPassword, so an earlier match becomes a mismatch
                // when the password is edited afterwards.
                _viewState.update {
                    it.copy(
                        password = event.password,
                        passwordValidation =
                            passwordValidate.invoke(
                                event.password,
                                errorResource = R.string.main_password_validation_error_title,
                            ),
                        confirmPasswordValidation =
                            confirmationValidate.invoke(
                                event.password,
                                it.confirmPassword,
                                R.string.main_passwords_not_match_error_title,
                            ),
                    )
                }
            }

            is CountryChanged -> {
                // Country and marketing choices are stored without any validation.
                _viewState.update { it.copy(selectedCountry = event.country) }
            }

            is MarketingOptionChanged -> {
                _viewState.update { it.copy(marketingOption = event.marketingOption) }
            }

            is ConfirmPasswordChanged -> {
                // Mirror of the password branch: the new confirmation is compared with the
                // currently stored password, with the password passed first.
                _viewState.update {
                    it.copy(
                        confirmPassword = event.password,
                        confirmPasswordValidation =
                            confirmationValidate.invoke(
                                it.password,
                                event.password,
                                R.string.main_passwords_not_match_error_title,
                            ),
                    )
                }
            }

            is RegisterClicked -> {
                // Set before register starts, so the form shows its validation errors for this
                // attempt; a registration failure sets it back to false.
                _viewState.update { it.copy(showFormError = true) }
                register()
            }

            // Acknowledgement from the screen that the current event was shown.
            EventProcessed -> _eventState.update { null }
        }
    }

    /**
     * Each call launches a separate collection in viewModelScope; the returned Job is not kept by
     * onEvent.
     */
    private fun register(): Job =
        viewModelScope.launch {
            // Uses a snapshot of viewState taken when the coroutine starts, so edits made after
            // the click are not part of this request.
            registerUserUserCase.invoke(viewState.value.toDomain())
                .collect { state ->
                    when (state) {
                        is ResultState.Failure -> {
                            _viewState.update { it.copy(showFormError = false) }
                            // Network failures get the dedicated ShowNetworkError event, and every
                            // other failure type shows its message text.
                            when (state.error) {
                                is FailureType.Network -> _eventState.update { ShowNetworkError }
                                else -> _eventState.update { ShowError(state.error.message.toString()) }
                            }
                        }

                        is ResultState.Loading -> {
                            _eventState.update { ShowLoading(REGISTER_ACCOUNT) }
                        }

                        is ResultState.Success -> {
                            delay(TimeUnit.MILLISECONDS.toMillis(TimeUnit.SECONDS.toSeconds(15)))
                            _eventState.update { Success }
                        }
                    }
                }
        }
}
