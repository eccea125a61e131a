package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class ViewEventHandlerLambda(private val deviceProfileViewModel: DeviceProfileViewModel) {
    init{
        // Collection lasts as long as viewModelScope and stops when the view model is cleared.
        deviceProfileViewModel.viewEventHandler.onEach { event ->
            when (event) {
                is ProfileEvents.CloseEvent -> {
                    deviceProfileViewModel.viewStateFlow.update { it.copy(isLoading = false ) }
                    // Loading is switched off before the effect is emitted, so the screen is
                    // already idle when it reacts.
                    deviceProfileViewModel.eventStateFlow.emit(SuccessStateObject)
                }
                is ProfileEvents.ErrorEvent -> {
                    deviceProfileViewModel.viewStateFlow.update { it.copy(isLoading = false ) }
                    deviceProfileViewModel.eventStateFlow.emit(ErrorStateObject)
                }
                is ProfileEvents.LoadedEvent ->
                    deviceProfileViewModel.viewStateFlow.update { it.copy(isLoading = true ) }
            }
        }.launchIn(deviceProfileViewModel.viewModelScope)
    }

}
