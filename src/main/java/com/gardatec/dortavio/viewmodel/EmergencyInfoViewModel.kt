/*
 * Backs the emergency-info edit screen. On creation it combines the country list with the stored
 * emergency info, and it passes each pair, together with this view model, to
 * EmergencyInfoCombiner, which fills in the internal mutable state. The UI reads viewState and
 * eventState and sends its actions through dispatch, which hands them to FragmentHost.
 * saveEmergencyInfo maps the current form to EmergencyMyInfo and feeds each result of the update
 * call to ProcessEventEffect. The UI should call eventHandled once it has consumed an event so
 * that eventState is cleared.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emergency2.MyInfoDisplayable
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import app.validation.RequiredValidator as NotEmptyValidator
import app.validation.PhoneValidator
import app.validation.ValidationError
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.dortavio.utility.api.use_case.GetCountryListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase
import dortavio.feature.emergency.domain.usecase.UpdateMyEmergencyInfoUseCase
import uitext.UiText.EmptyErrorMessage

@HiltViewModel
class EmergencyInfoViewModel @Inject constructor(
    private val allEmergencyInfoUseCase: GetAllEmergencyInfoUseCase,
    private val updateMyEmergencyInfoUseCase: UpdateMyEmergencyInfoUseCase,
    private val getCountryListUseCase: GetCountryListUseCase,
    internal val notEmptyValidation: NotEmptyValidator,
    internal val phoneValidator: PhoneValidator,
    internal val locationHolder: LocationHolder,
) : ViewModel() {

    /**
     * This is the start state before any data arrives: a blank info object made of empty strings
     * and nulls, an empty list, and two validation errors holding EmptyErrorMessage.
     */
    private val _viewState = MutableStateFlow(
        ProfileEditViewState(
            false,
            MyInfoDisplayable("", "", "", "", "", "", null, null, null),
            null,
            emptyList(),
            ValidationError(EmptyErrorMessage),
            ValidationError(EmptyErrorMessage),
        )
    )
    /**
     * Writable state is exposed internally so that the helper classes receiving this view model
     * can update it.
     */
    internal val mutableViewState get() = _viewState
    private val _eventState = MutableStateFlow<NavigationEvent?>(null)
    internal val mutableEventState get() = _eventState

    val viewState = _viewState.asStateFlow()
    val eventState = _eventState.asStateFlow()

    /**
     * Emits only after both sources have emitted, then on every emission of either; each pair of
     * results goes to EmergencyInfoCombiner.
     */
    private val dataCombine: Flow<Unit> =
        combine(getCountryListUseCase(true), allEmergencyInfoUseCase()) { countries, personalInfo ->
            EmergencyInfoCombiner(this)(countries, personalInfo)
        }

    init {
        // This block must stay below the dataCombine declaration, because Kotlin runs initializers
        // in order and the property would still be null here otherwise. flowOn moves the use cases
        // and the combiner onto IO, and launchIn cancels the collection along with viewModelScope.
        dataCombine.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Maps the edited info to the domain model and saves it; a blank phone number is sent as null.
     */
    internal fun saveEmergencyInfo() {
        // The info is read as a snapshot, so edits made after this call are not part of the save.
        val info = _viewState.value.info
        val myInfo = EmergencyMyInfo(
            firstName = info.firstName,
            lastName = info.lastName,
            email = info.email,
            countryCode = info.countryCode,
            phone = if (info.phone.isBlank()) null else info.phone,
            bloodType = info.bloodType,
            allergies = info.knowAllergies,
            medications = info.medications,
            userId = info.userId,
        )
        // Each call starts its own collection in viewModelScope.
        updateMyEmergencyInfoUseCase(myInfo)
            .onEach(ProcessEventEffect(this, myInfo)::process)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun eventHandled() {
        _eventState.value = null
    }

    fun dispatch(event: UiStateBase) = viewModelScope.launch {
        FragmentHost(event, this@EmergencyInfoViewModel).run()
    }

}
