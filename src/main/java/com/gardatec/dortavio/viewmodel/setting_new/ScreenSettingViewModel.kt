/*
 * Shows and toggles a dash camera's Alexa setting. The initial switch state is read from the saved
 * AlexaEnables argument. Each toggle event is handed to AlexaToggleLambda in viewModelScope, which
 * works through the internal state flow, device and repository exposed here. The camera, device
 * and repository are resolved once, at construction.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.settings.DeviceSetitngValue.StringValue
import dortavio.core.bt.model.settings.SettData.AlexaEnables

@HiltViewModel
class ScreenSettingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleListHandler
) : ViewModel() {

    private val _viewState = MutableStateFlow(ViewState2(false))
    internal val mutableViewState get() = _viewState
    val viewState: StateFlow<ViewState2> = _viewState.asStateFlow()

    val dashCamera: DashCamera? = savedStateHandle.get<DashCamera>("key_dash_camera")
    /**
     * Null when no camera was passed or no listed dashcam matches its id.
     */
    internal val dsDevice: DSDevice? = dashCamera?.let { vehicleListHandler.findDashcamById(it.id)?.dsDevice }
    internal val deviceSettingsRepository = deviceSettingsRepoHolder.getOrCreate(dashCamera?.id ?: "")

    init {
        // A missing argument leaves the initial false state in place.
        val AlexaEnables = savedStateHandle.get<AlexaEnables>("key_screen_setting_data")
        AlexaEnables?.let {
            _viewState.update { viewState ->
                val isEnabled = (it.value as? StringValue)?.str == ENABLED
                // A fresh ViewState2 replaces the current state rather than copying it.
                ViewState2(isEnabled)
            }
        }
    }

    /**
     * The Alexa switch was toggled: the state takes the new value and it is sent to the device
     * (AlexaToggleLambda), in the view model's scope.
     */
    fun handleViewEvent(event: OnCheckBase) {
        viewModelScope.launch { AlexaToggleLambda(this@ScreenSettingViewModel, event).run() }
    }

    companion object {
        private const val ENABLED = "01"
    }
}
