/*
 * A view model for editing the user's own emergency profile. It loads the country list and the
 * emergency info at the same time, fills a form state from them, re-validates name and phone as
 * the user edits, and saves the form back. Results go out on two flows: viewState holds the form,
 * and eventState carries one event at a time, which the UI clears with eventHandled. A successful
 * save also updates the stored user and the location holder.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.dortavio.AppPref
import com.gardatec.dortavio.utility.api.use_case.GetCountryListUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import dortavio.core.common.network.ResultWrapper
import dortavio.core.ui.usecase.validators.ValidateMobilePhone
import dortavio.core.ui.usecase.validators.ValidateRequired
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase
import dortavio.feature.emergency.domain.usecase.UpdateMyEmergencyInfoUseCase
import dortavio.feature.emergency.presentation.mapper.toDomain
import dortavio.feature.emergency.presentation.mapper.toPresentation

class ProfileEditViewModel @Inject constructor(
  private val allEmergencyInfoUseCase: GetAllEmergencyInfoUseCase,
  private val updateMyEmergencyInfoUseCase: UpdateMyEmergencyInfoUseCase,
  private val getCountryListUseCase: GetCountryListUseCase,
  private val notEmptyValidation: ValidateRequired,
  private val phoneValidator: ValidateMobilePhone,
  private val locationHolder: LocationHolder,
) : ViewModel() {
  private val _viewState = MutableStateFlow(ProfileEditViewState())
  /**
   * Holds one pending event or null. A StateFlow ignores a value equal to the current one, so the
   * UI must reset it before the same event can show again.
   */
  private val _eventState = MutableStateFlow<ProfileEditEvent?>(null)
  val viewState: StateFlow<ProfileEditViewState> = _viewState.asStateFlow()
  val eventState: StateFlow<ProfileEditEvent?> = _eventState.asStateFlow()

  /**
   * Runs the block again whenever either source emits, pairing the latest value of each.
   */
  private val dataCombine =
    combine(
      getCountryListUseCase(true),
      allEmergencyInfoUseCase(),
    ) { countries, info ->
      val dataArray = arrayOf(countries, info)

      // Branch order sets priority: Loading beats NetworkError, which beats GenericError. For
      // example, countries Loading with info NetworkError emits Loading.
      when {
        dataArray.any { it is ResultWrapper.Loading } -> _eventState.emit(ProfileEditEvent.Loading)
        dataArray.any { it is ResultWrapper.NetworkError } -> _eventState.emit(ProfileEditEvent.NetworkError)
        dataArray.any { it is ResultWrapper.GenericError } -> {
          // When both sources fail, the countries message is used.
          _eventState.emit(
            ProfileEditEvent.Error(
              if (countries is ResultWrapper.GenericError) {
                countries.error?.message
              } else if (info is ResultWrapper.GenericError) {
                info.error?.message
              } else {
                ""
              },
            ),
          )
        }
        dataArray.all { it is ResultWrapper.Success } -> {
          val emergencyInfo = (info as ResultWrapper.Success).data?.myInfo
          val countryList = (countries as ResultWrapper.Success).data

          // With no own info, neither state nor event changes.
          if (emergencyInfo == null) return@combine

          val mappedInfo = emergencyInfo.toPresentation()

          _viewState.update {
            it.copy(
              isLoading = false,
              info = mappedInfo,
              selectedCountry = countryList.firstOrNull { it.id.toString() == mappedInfo.countryCode },
              countries = countryList,
              nameError = notEmptyValidation((mappedInfo.firstName + " " + mappedInfo.lastName).trim()),
              phoneError = phoneValidator(mappedInfo.phone, false),
            )
          }

          _eventState.emit(ProfileEditEvent.DataReceived)
        }

        else -> _eventState.emit(ProfileEditEvent.Error(""))
      }
    }

  init {
    // Collection starts when the view model is built and stops with viewModelScope. flowOn moves
    // the sources and the block above onto the IO dispatcher.
    dataCombine.flowOn(Dispatchers.IO).launchIn(viewModelScope)
  }

  fun eventHandled() {
    _eventState.update { null }
  }

  /**
   * Each form event runs in its own coroutine in viewModelScope.
   */
  fun onEvent(event: ProfileEditFormEvent) =
    viewModelScope.launch {
      when (event) {
        is ProfileEditFormEvent.OnNameChanged -> {
          _viewState.update {
            it.copy(
              isLoading = false,
              info = it.info.copy(firstName = event.value, lastName = " "),
              nameError = notEmptyValidation(event.value),
            )
          }
        }
        is ProfileEditFormEvent.OnPhoneChanged -> {
          _viewState.update {
            it.copy(
              isLoading = false,
              info = it.info.copy(phone = if (event.isPhonePartEmpty) "" else event.phoneWithPlus),
              phoneError =
                phoneValidator(
                  if (event.isPhonePartEmpty) "" else event.phone,
                  false,
                ),
            )
          }
        }
        is ProfileEditFormEvent.OnCountryChanged -> {
          // Picking the same country again leaves the state as it is.
          if (_viewState.value.selectedCountry == event.country) return@launch
          _viewState.update {
            it.copy(
              isLoading = false,
              info = it.info.copy(countryCode = event.country.id.toString()),
              selectedCountry = event.country,
            )
          }
        }
        is ProfileEditFormEvent.OnSaveClicked -> {
          // Each click starts a new collection of the update flow.
          updateMyInfo()
        }
      }
    }

  private fun updateMyInfo() {
    // Takes the form as it is at click time. Later edits are not part of this save.
    val info = _viewState.value.info.toDomain()

    updateMyEmergencyInfoUseCase(info)
      .onEach {
        when (it) {
          is ResultWrapper.GenericError -> _eventState.emit(ProfileEditEvent.Error(it.error?.message))
          is ResultWrapper.Loading -> _eventState.emit(ProfileEditEvent.Loading)
          is ResultWrapper.NetworkError -> _eventState.emit(ProfileEditEvent.NetworkError)
          is ResultWrapper.Success -> {
            // On success, the locally stored user is synced first, then the citizen flag is set,
            // and only then is Updated emitted.
            updateProfile(info)

            // citizen type is true only for country ids 231 and 39
            val countryCode = info.countryCode
            locationHolder.updateCitizenType(
              countryCode == "231" || countryCode == "39",
            )

            _eventState.emit(ProfileEditEvent.Updated)
          }
        }
      }.flowOn(Dispatchers.IO)
      .launchIn(viewModelScope)
  }

  /**
   * Reads the stored user, changes it and writes it back. countryId changes only when countryCode
   * parses as an integer, so "abc" keeps the old id.
   */
  private fun updateProfile(myInfo: EmergencyMyInfo) {
    val user = AppPref.getUser()
    user.name = myInfo.firstName
    user.last_name = myInfo.lastName
    user.phone_number = myInfo.phone
    user.email = user.email
    myInfo.countryCode.toIntOrNull()?.let { user.countryId = it }
    AppPref.setUser(user)
  }
}
