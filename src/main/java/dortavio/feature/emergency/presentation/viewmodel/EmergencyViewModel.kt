/*
 * Keeps the emergency insurance form in sync with stored data and user edits. On creation it
 * collects the observed emergency info, copies its insurance into viewState and validates its
 * email and phone. Edits arrive through dispatchEvent as PolicyChange events, each changing one
 * field and its validation result, while ClearState sends the current insurance to the update use
 * case. Failures from either flow go to eventState as UpdateFailed, and the UI is expected to call
 * eventHandled after showing one.
 */
package dortavio.feature.emergency.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import emergencystate.EmergencyEventState
import app.emergency2.EmergencyInsuranceViewState
import app.emergency2.InsuranceDisplayable
import emergencystate.UpdateFailed
import event.Failure
import event.Success
import app.insurance.ClearState
import app.insurance.EmailChangedEvent
import insurance.InsuranceChanged
import app.insurance.PhoneChanged
import app.insurance.PolicyChange
import app.insurance.PolicyNumberChanged
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.feature.emergency.domain.usecase.EmergencyInsuranceUseCase
import dortavio.feature.emergency.domain.usecase.ObserveEmergencyUseCase
import uitext.UiText.EmptyErrorMessage
import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.ValidateMobilePhone
import app.validation.ValidationError
import app.validation.ValidationSuccess

@HiltViewModel
class EmergencyViewModel @Inject constructor(
    private val allEmergencyInfoUseCase: ObserveEmergencyUseCase,
    private val updateEmergencyInsuranceUseCase: EmergencyInsuranceUseCase,
    private val phoneNumberValidate: ValidateMobilePhone,
    private val emailValidate: ValidateMail,
) : ViewModel() {
    /**
     * Every validation starts as an error with an empty message, so the form counts as invalid
     * until data loads or the fields are edited; isInitialSetup is set to false here and this
     * class never changes it.
     */
    private val _viewState = MutableStateFlow(
        EmergencyInsuranceViewState(
            isInitialSetup = false,
            insurance = InsuranceDisplayable(),
            nameValidation = ValidationError(EmptyErrorMessage),
            phoneValidation = ValidationError(EmptyErrorMessage),
            emailValidation = ValidationError(EmptyErrorMessage),
            policyValidation = ValidationError(EmptyErrorMessage)
        )
    )

    /**
     * Null means no pending event. Being a StateFlow, it holds only the latest value, so a second
     * failure before eventHandled replaces the first, and a value equal to the current one is not
     * emitted again.
     */
    private val _eventState = MutableStateFlow<EmergencyEventState?>(null)

    val viewState = _viewState.asStateFlow()
    val eventState = _eventState.asStateFlow()

    init {
        // Collected in viewModelScope for the ViewModel's whole life, and every Success overwrites
        // the form's insurance, so a later emission replaces any unsaved edits.
        allEmergencyInfoUseCase.observeEmergency()
            .onEach { result2 ->
                when (result2) {
                    is Failure -> {
                        _eventState.value = UpdateFailed(result2.error)
                    }

                    is Success -> {
                        // A Success with null data leaves the state unchanged. Email is validated
                        // with false as the second argument, the same call EmailChangedEvent
                        // makes, while name and policy validations are left as they were.
                        result2.data?.also { info ->
                            _viewState.update {
                                it.copy(
                                    emailValidation = emailValidate.validate(
                                        info.insurance.email,
                                        false
                                    ),
                                    phoneValidation = phoneNumberValidate.validate(info.insurance.phone),
                                    insurance = info.insurance
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Resetting to null lets the next failure reach collectors as a new value.
     */
    fun eventHandled() {
        this._eventState.value = null
    }

    /**
     * Each call launches its own coroutine and returns its Job, and every branch goes through
     * update so that concurrent events do not overwrite each other's fields.
     */
    fun dispatchEvent(event: PolicyChange) = viewModelScope.launch {
        when (event) {
            is InsuranceChanged -> {
                // The event's countryCode is stored as the carrier, and name validation is set to
                // success without checking the value.
                _viewState.update {
                    it.copy(
                        insurance = it.insurance.copy(carrier = event.countryCode),
                        nameValidation = ValidationSuccess
                    )
                }
            }

            is EmailChangedEvent -> {
                _viewState.update {
                    it.copy(
                        insurance = it.insurance.copy(email = event.email),
                        emailValidation = emailValidate.validate(event.email, false)
                    )
                }
            }

            is PhoneChanged -> {
                // An empty phone part clears both the validated number and the stored one
                val phonePart = if (event.isPhonePartEmpty) ""
                else event.phone

                // For a non-empty part the stored phone is phoneWithPlus while validation runs on
                // event.phone, so the stored and validated strings can differ.
                val fullPhone = if (!event.isPhonePartEmpty) event.phoneWithPlus
                else ""

                _viewState.update {
                    it.copy(
                        insurance = it.insurance.copy(phone = fullPhone),
                        phoneValidation = phoneNumberValidate.validate(phonePart)
                    )
                }
            }

            is PolicyNumberChanged -> {
                // Any policy value, including an empty one, is marked as valid.
                _viewState.update {
                    it.copy(
                        insurance = it.insurance.copy(policy = event.policy),
                        policyValidation = ValidationSuccess
                    )
                }
            }

            is ClearState -> {
                // Saves the edited insurance data
                val emergencyInsurance = _viewState.value.insurance.toEmergencyInsurance()
                // Only failures are reported, since a Success emits nothing and the form is not
                // reset. The save flow runs upstream on Dispatchers.IO and is collected in
                // viewModelScope, so it is cancelled together with the ViewModel.
                updateEmergencyInsuranceUseCase(emergencyInsurance)
                    .onEach { result2 ->
                        if (result2 is Failure) {
                            _eventState.value = UpdateFailed(result2.error)
                        }
                    }
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)
            }
        }
    }
}
