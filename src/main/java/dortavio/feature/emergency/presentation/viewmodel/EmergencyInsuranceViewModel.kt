/*
 * Holds the state behind an emergency insurance form and turns the results of loading and saving
 * into one-shot UI events. At construction it collects the emergency info flow and fills the form,
 * marking it as an initial setup and running phone and email validation on the loaded values.
 * Field edits come in through onEvent, and each rewrites the insurance copy and its validation
 * result in viewState. A save sends a snapshot of the current insurance to the update use case.
 * Results arrive in eventState, which the UI must reset with eventHandled after acting on each
 * one.
 */
package dortavio.feature.emergency.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.network.ResultWrapper
import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.ValidateMobilePhone
import dortavio.core.ui.usecase.validators.ValidationResult
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase
import dortavio.feature.emergency.domain.usecase.UpdateEmergencyInsuranceUseCase
import dortavio.feature.emergency.presentation.events.EmergencyInsuranceFormEvents
import dortavio.feature.emergency.presentation.mapper.toDomain
import dortavio.feature.emergency.presentation.mapper.toPresentation
import dortavio.feature.emergency.presentation.model.EmergencyInsuranceEvent
import dortavio.feature.emergency.presentation.model.EmergencyInsuranceViewState
import dortavio.feature.emergency.presentation.model.InsuranceDisplayable

@HiltViewModel
class EmergencyInsuranceViewModel @Inject constructor(
    private val allEmergencyInfoUseCase: GetAllEmergencyInfoUseCase,
    private val updateEmergencyInsuranceUseCase: UpdateEmergencyInsuranceUseCase,
    private val phoneNumberValidate: ValidateMobilePhone,
    private val emailValidate: ValidateMail
) : ViewModel() {

    private val _viewState = MutableStateFlow(EmergencyInsuranceViewState())
    /**
     * Only one pending event is held at a time, and a newer emission overwrites one the UI has not
     * yet read.
     */
    private val _eventState = MutableStateFlow<EmergencyInsuranceEvent?>(null)

    val viewState = _viewState.asStateFlow()
    val eventState = _eventState.asStateFlow()

    init {
        // The collection lives in viewModelScope, so every result the use case emits, Loading
        // included, goes through this handler until the ViewModel is cleared.
        allEmergencyInfoUseCase().onEach { result ->
            when (result) {
                is ResultWrapper.GenericError -> _eventState.emit(EmergencyInsuranceEvent.Error(result.error?.message))
                ResultWrapper.Loading -> _eventState.emit(EmergencyInsuranceEvent.Loading)
                ResultWrapper.NetworkError -> _eventState.emit(EmergencyInsuranceEvent.NetworkError)
                is ResultWrapper.Success -> {
                    // When the result has no data or no insurance, the form starts from a default
                    // InsuranceDisplayable instead of failing.
                    val insuranceData = result.data?.insurance?.toPresentation() ?: InsuranceDisplayable()
                    _viewState.update {
                        it.copy(
                            isInitialSetup = true,
                            insurance = insuranceData,
                            nameValidation = ValidationResult.Success,

                            phoneValidation = phoneNumberValidate(insuranceData.phone, false),
                            emailValidation = emailValidate(insuranceData.email, false),
                            policyValidation = ValidationResult.Success
                        )
                    }
                    // This is sent after the state update, so a UI reacting to DataReceived
                    // already sees the loaded insurance in viewState.
                    _eventState.emit(EmergencyInsuranceEvent.DataReceived)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * StateFlow skips a value equal to its current one. Resetting to null lets a repeat of the
     * same event, such as a second Loading, reach collectors again.
     */
    fun eventHandled() = _eventState.update { null }

    /**
     * Each call starts its own coroutine and returns its Job. The field updates go through update,
     * which applies each change atomically to the latest state.
     */
    fun onEvent(event: EmergencyInsuranceFormEvents) = viewModelScope.launch {
        when (event) {
            is EmergencyInsuranceFormEvents.CarrierChanged -> _viewState.update {
                // Any field edit clears isInitialSetup. Carrier and policy number are never flagged as
                // invalid.
                it.copy(
                    isInitialSetup = false,
                    insurance = it.insurance.copy(carrier = event.name),
                    nameValidation = ValidationResult.Success
                )
            }
            is EmergencyInsuranceFormEvents.EmailChanged -> _viewState.update {
                it.copy(
                    isInitialSetup = false,
                    insurance = it.insurance.copy(email = event.email),
                    emailValidation = emailValidate(event.email, false)
                )
            }
            is EmergencyInsuranceFormEvents.PhoneChanged -> _viewState.update {
                // The stored phone keeps the plus-prefixed form, while validation gets
                // event.phone. When the phone part is empty, both become an empty string.
                it.copy(
                    isInitialSetup = false,
                    insurance = it.insurance.copy(
                        phone = if (event.isPhonePartEmpty) "" else event.phoneWithPlus,
                    ),
                    phoneValidation = phoneNumberValidate(if (event.isPhonePartEmpty) "" else event.phone, false)
                )
            }
            is EmergencyInsuranceFormEvents.PolicyNumberChanged -> _viewState.update {
                it.copy(
                    isInitialSetup = false,
                    insurance = it.insurance.copy(policy = event.policy),
                    policyValidation = ValidationResult.Success
                )
            }
            is EmergencyInsuranceFormEvents.SaveInsuranceEvent -> {
                // The insurance is read once here, so edits made after Save are not part of this
                // request. Each Save starts a separate collection, and several saves can run at
                // the same time.
                updateEmergencyInsuranceUseCase(_viewState.value.insurance.toDomain())
                    .onEach { result ->
                        when (result) {
                            is ResultWrapper.GenericError -> _eventState.emit(
                                EmergencyInsuranceEvent.Error(result.error?.message)
                            )
                            // flowOn(Dispatchers.IO) moves the use case and this onEach onto the
                            // IO dispatcher. Emitting to a MutableStateFlow does not suspend, so
                            // doing it from that dispatcher is fine.
                            ResultWrapper.Loading -> _eventState.emit(EmergencyInsuranceEvent.Loading)
                            ResultWrapper.NetworkError -> _eventState.emit(EmergencyInsuranceEvent.NetworkError)
                            is ResultWrapper.Success -> _eventState.emit(EmergencyInsuranceEvent.Updated)
                        }
                    }.flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)
            }
        }
    }

}
