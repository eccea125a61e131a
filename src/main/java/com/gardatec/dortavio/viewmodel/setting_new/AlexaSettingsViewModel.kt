/*
 * Holds the on/off state of a camera's Alexa setting and writes changes back to the device. The
 * camera and the initial setting come from SavedStateHandle, and the settings repository is
 * fetched by camera id from the shared holder. A toggle updates the state flow first, then sends
 * the new value through that repository, skipping the send when no device was found.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import com.gardatec.dortavio.model.DashCamera

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.SettData

@HiltViewModel
class AlexaSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleListHandler,
) : ViewModel() {

    companion object {
        /**
         * The string value that counts as on; any other string, or a value that is not a
         * StringValue, reads as off.
         */
        private const val ENABLED = "01"
    }


    sealed class AlexaEvents {
        data class OnCheck(val isChecked: Boolean) : AlexaEvents()
    }

    private val _viewState = MutableStateFlow(
        ViewState(
            false
        )
    )
    val viewState = _viewState.asStateFlow()

    val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")
    /**
     * Null when no camera was saved or the handler finds none for its id; onEvent then changes
     * only the UI state.
     */
    private val dsDevice = dashCamera?.let { vehicleListHandler.getDashCameraById(it.id) }?.dsDevice
    private val deviceSettingsRepository =
        deviceSettingsRepoHolder.getOrCreate(dashCamera?.id ?: "")

    data class ViewState(val alexaOption: Boolean = false)

    init {
        savedStateHandle.get<SettData.AlexaEnables>("key_screen_setting_data")?.let {
            _viewState.update { currentViewState ->
                currentViewState.copy(
                    alexaOption = (it.value as? DeviceSetitngValue.StringValue)?.str == ENABLED
                )
            }
        }
    }

    fun onEvent(event : AlexaEvents){
        if(event is AlexaEvents.OnCheck){
            viewModelScope.launch {
                _viewState.update { it.copy(alexaOption = event.isChecked) }
                deviceSettingsRepository.changeSwitchOption(dsDevice ?: return@launch, "alexa", _viewState.value.alexaOption, dashCamera?.model_name ?: "")
            }
        }
    }
}
