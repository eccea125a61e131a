/*
 * Drives an emergency contact form: it loads the saved contact on creation, lets the user edit it
 * or import it from the phone book, and saves it. Form data and per-field validation live in
 * viewState. One-shot outcomes such as Loading, DataReceived, Error, NetworkError and Updated go
 * to eventState. Both the initial load and each save run their use-case flow on Dispatchers.IO
 * inside viewModelScope and turn every ResultWrapper case into an event. The screen calls
 * eventHandled after reacting to an event so that the next one is observed.
 */
package dortavio.feature.emergency.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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
import dortavio.feature.emergency.domain.usecase.AddEmergencyContactUseCase
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase
import dortavio.feature.emergency.domain.usecase.GetPhoneBookContactUseCase
import dortavio.feature.emergency.presentation.events.EmergencyContactDetailsFormEvents
import dortavio.feature.emergency.presentation.mapper.toDomain
import dortavio.feature.emergency.presentation.mapper.toPresentation
import dortavio.feature.emergency.presentation.model.ContactDisplayable
import dortavio.feature.emergency.presentation.model.EmergencyContactEvent
import dortavio.feature.emergency.presentation.model.EmergencyContactViewState

class EmergencyContactDetailsViewModel @Inject constructor(
    getAllEmergencyInfoUseCase: GetAllEmergencyInfoUseCase,
    private val updateEmergencyContactUseCase: AddEmergencyContactUseCase,
    private val getPhoneBookContactUseCase: GetPhoneBookContactUseCase,
    private val phoneNumberValidate: ValidateMobilePhone,
    private val emailValidate: ValidateMail
) : ViewModel() {
    private val _viewState = MutableStateFlow(EmergencyContactViewState())
    val viewState: StateFlow<EmergencyContactViewState> = _viewState.asStateFlow()
    /**
     * Null means no event is pending. A StateFlow drops a value equal to its current one, so two
     * identical events in a row, such as two Loading emissions, reach the collector only if
     * eventHandled cleared the state in between.
     */
    private val _eventState = MutableStateFlow<EmergencyContactEvent?>(null)
    val eventState: StateFlow<EmergencyContactEvent?> = _eventState.asStateFlow()

    init {
        // Started once per ViewModel, and cancelled with viewModelScope when the ViewModel is
        // cleared.
        getAllEmergencyInfoUseCase().onEach {
            when (it) {
                is ResultWrapper.Loading -> _eventState.emit(EmergencyContactEvent.Loading)
                is ResultWrapper.Success -> {
                    // A Success without data or without a contact still fills the form with a
                    // default ContactDisplayable and still emits DataReceived.
                    val contact = it.data?.contact?.toPresentation() ?: ContactDisplayable()
                    showContact(contact)
                    _eventState.emit(EmergencyContactEvent.DataReceived)
                }
                is ResultWrapper.GenericError -> _eventState.emit(
                    EmergencyContactEvent.Error(
                        it.error?.message
                    )
                )

                is ResultWrapper.NetworkError -> _eventState.emit(EmergencyContactEvent.NetworkError)
            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    fun eventHandled() {
        _eventState.update { null }
    }

    private fun showContact(contact: ContactDisplayable) {
        _viewState.update {
            it.copy(
                isInitialSetup = true,
                contact = contact,
                nameValidation = ValidationResult.Success,
                phoneValidation = phoneNumberValidate(
                    fullPhone = contact.phoneNumber,
                    required = false
                ),
                emailValidation = emailValidate(
                    mail = contact.email,
                    required = false
                ),
                showMaydayWarning = contact.email.isBlank() && contact.phoneNumber.isBlank()

            )
        }
    }

    /**
     * If the use case returns null for the uri, the launch ends and the form is left unchanged.
     */
    fun getEmergencyContactFromPhoneBook(uri: Uri) = viewModelScope.launch {
        val contact = getPhoneBookContactUseCase(uri)?.toPresentation() ?: return@launch
        showContact(contact)
    }

    fun onEvent(event: EmergencyContactDetailsFormEvents) = viewModelScope.launch {
        when (event) {
            is EmergencyContactDetailsFormEvents.NameChanged -> _viewState.update {
                // The whole entered name goes into firstName and lastName is cleared; no name
                // validation runs here.
                it.copy(
                    isInitialSetup = false,
                    contact = it.contact.copy(
                        firstName = event.name,
                        lastName = ""
                    )
                )

            }

            is EmergencyContactDetailsFormEvents.EmailChanged -> _viewState.update {
                it.copy(
                    isInitialSetup = false,
                    contact = it.contact.copy(
                        email = event.email
                    ),
                    emailValidation = emailValidate(
                        mail = event.email,
                        required = false
                    )
                )
            }

            is EmergencyContactDetailsFormEvents.MobilePhoneChanged -> {
                // When the number part is empty, both values become "", so a lone country code is
                // neither stored nor validated. Otherwise the contact keeps phoneWithPlus, while
                // validation runs on phone.
                val phone = if (event.isPhonePartEmpty) "" else event.phone
                val phoneWithCountryCode = if (event.isPhonePartEmpty) "" else event.phoneWithPlus
                _viewState.update { state ->
                    state.copy(
                        isInitialSetup = false,
                        contact = state.contact.copy(
                            phoneNumber = phoneWithCountryCode
                        ),
                        phoneValidation = phoneNumberValidate(
                            fullPhone = phone,
                            required = false
                        )
                    )
                }
            }


            is EmergencyContactDetailsFormEvents.SaveContactEvent -> {
                // Sends a snapshot of the contact as it is at this moment, so later edits do not
                // affect this save. The save flow is launched as its own collection in
                // viewModelScope, so each SaveContactEvent starts a separate request.
                updateEmergencyContactUseCase(
                    _viewState.value.contact.toDomain()
                ).onEach {
                    when (it) {
                        is ResultWrapper.Loading -> _eventState.emit(EmergencyContactEvent.Loading)
                        is ResultWrapper.GenericError -> _eventState.emit(
                            EmergencyContactEvent.Error(
                                it.error?.message
                            )
                        )

                        is ResultWrapper.NetworkError -> _eventState.emit(EmergencyContactEvent.NetworkError)
                        is ResultWrapper.Success -> _eventState.emit(EmergencyContactEvent.Updated)
                    }
                }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
            }
        }
    }
}
