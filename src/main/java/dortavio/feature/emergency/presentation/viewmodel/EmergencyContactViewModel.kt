/*
 * Holds the emergency contact screen's state: a view state flow with the contact and its per-field
 * validation results, and a nullable flow for one-shot events. On creation it starts observing
 * emergency data for the life of viewModelScope and hands each emission to EventEmitCoroutine.
 * User changes arrive through onEvent and are passed, with this view model, to
 * HandleEventCoroutine in a new coroutine. The UI calls eventHandled after consuming an event so
 * that the event is cleared.
 */
package dortavio.feature.emergency.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.emergency2.ContactDisplayable
import app.emergency2.ContactEvent
import app.emergency2.EmergencyContactViewState
import app.insurance.ContactChange
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uitext.UiText.EmptyErrorMessage
import dortavio.feature.emergency.domain.usecase.EmergencyContactUseCase
import dortavio.feature.emergency.domain.usecase.EmergencyMediaUseCase
import dortavio.feature.emergency.domain.usecase.ObserveEmergencyUseCase
import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.ValidateMobilePhone
import app.validation.ValidationError
import app.validation.ValidationSuccess

@HiltViewModel
class EmergencyContactViewModel @Inject constructor(
    private val getAllEmergencyInfoUseCase: ObserveEmergencyUseCase,
    private val updateEmergencyContactUseCase: EmergencyContactUseCase,
    private val getPhoneBookContactUseCase: EmergencyMediaUseCase,
    private val phoneNumberValidate: ValidateMobilePhone,
    private val emailValidate: ValidateMail,
) : ViewModel() {

    /**
     * Starts uninitialized, with name, phone and email all marked as empty-input errors, so no
     * field counts as valid until contact data arrives.
     */
    private val _viewState = MutableStateFlow(
        EmergencyContactViewState(
            isInitialized = false,
            contact = ContactDisplayable(),
            name = ValidationError(EmptyErrorMessage),
            phone = ValidationError(EmptyErrorMessage),
            email = ValidationError(EmptyErrorMessage),
            showMayDayWarning = false
        )
    )
    /**
     * Null means no event is pending.
     */
    private  val _eventState = MutableStateFlow<ContactEvent?>(null)

    val viewState = _viewState.asStateFlow()
    val eventState = _eventState.asStateFlow()

    init {
        // flowOn moves the upstream observation and the onEach work to the IO dispatcher, and
        // launchIn ties collection to viewModelScope so it stops when the view model is cleared.
        getAllEmergencyInfoUseCase
            .observeEmergency()
            .onEach {
                // A fresh EventEmitCoroutine is built around this view model for every emission.
                with(EventEmitCoroutine(this)) {
                    invoke(it)
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }


    /**
     * Marks the state initialized and rebuilds validation from the contact: name is accepted as
     * is, email is checked with false as the second argument, and the mayday warning shows only
     * when both email and phone are blank, e.g. " " and " " gives true.
     */
    private fun updateContact(contact: ContactDisplayable) {
        _viewState.update {
            it.copy(
                isInitialized = true,
                contact = contact,
                name = ValidationSuccess,
                phone = phoneNumberValidate(contact.phoneNumber),
                email = emailValidate(contact.email, false),
                showMayDayWarning = (contact.email.isBlank() && contact.phoneNumber.isBlank())
            )
        }
    }

    /**
     * A StateFlow keeps its last value, so without this reset a consumed event would stay visible
     * to later collectors.
     */
    fun eventHandled() {
        _eventState.update { null }
    }

    /**
     * Each change runs in its own coroutine in viewModelScope, so two quick changes can interleave
     * at their suspension points.
     */
    fun onEvent(event: ContactChange) = viewModelScope.launch {
        with(HandleEventCoroutine(event, this@EmergencyContactViewModel)) {
            invoke()
        }
    }
}
