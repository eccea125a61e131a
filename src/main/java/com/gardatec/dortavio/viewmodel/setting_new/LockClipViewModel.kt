/*
 * Backs the lock clip sensitivity screen for one dash camera. At construction it reads the camera
 * and its AutoUploadLockedVideos setting data from the saved state, builds the list of offered
 * levels and the current selection, and publishes them through viewState. selectLockSensitivity
 * then changes the selection by list index and sends the chosen level to the device through the
 * repository obtained for that camera.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dortavio.core.common.data.CommonData
import dagger.hilt.android.lifecycle.HiltViewModel
import com.gardatec.dortavio.model.DashCamera
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepository
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.SettData.AutoUploadLockedVideos
import dortavio.core.bt.model.settings.Levels
import dortavio.core.bt.model.settings.LockClipKeys

@HiltViewModel
class LockClipViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleListHandler,
    private val commonData: CommonData
) : ViewModel() {
    /**
     * Starts with no options and OFF selected, and stays that way when the saved state holds no
     * setting data.
     */
    private val _viewState = MutableStateFlow(
        SettingsViewState(listOf(), Levels.OFF)
    )
    val viewState: StateFlow<SettingsViewState> = _viewState.asStateFlow()
    private val deviceSettingsRepository: DeviceSettingsRepository
    val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")
    /**
     * Null when the saved state has no camera or the handler finds none with its id; selections
     * then still update the screen but nothing is sent.
     */
    private val dsDevice = dashCamera?.let { vehicleListHandler.findDashcamById(it.id)?.dsDevice }

    init {
        // The repository is obtained from the holder by the camera's id.
        deviceSettingsRepository = deviceSettingsRepoHolder.getOrCreate(dashCamera?.id ?: "")
        val settingData =
            savedStateHandle.get<AutoUploadLockedVideos>("key_screen_setting_data")
        settingData?.let {
            _viewState.update { prevState ->
                val prefLockVideoIndexMap =
                    (it.prefRequestAutoUploadLockedVideos as? DeviceSetitngValue.StringsMap)?.map

                val prefLockValue =
                    prefLockVideoIndexMap?.get(LockClipKeys.LOCK_SENSITIVITY.value)

                val selectedSensitivityValue =
                    if (prefLockValue != null) {
                        // A stored value that toEnum cannot match also falls back to OFF.
                        Levels.toEnum(prefLockValue) ?: Levels.OFF
                    } else Levels.OFF

                //Extract data to display
                val prefClipLevels = mutableListOf<Levels>()

                // Options keep the device's order; one that is not an IntValue, or whose res
                // matches no level, is dropped, so this list can be shorter than the device's.
                it.prefRequestLockClipSensitivity.forEach { option ->
                    // The device's options come as the label resources of their levels.
                    val levelData = Levels.entries.firstOrNull { level -> level.valueString == (option as? DeviceSetitngValue.IntValue)?.res }
                    levelData?.let { level -> prefClipLevels.add(level) }
                }
                prevState.copy(
                    lockClipSensitivityOptions = prefClipLevels,
                    selectedClipSensitivity = selectedSensitivityValue
                )
            }
        }
    }

    /**
     * settingIndex must be a valid index into lockClipSensitivityOptions, or the list lookup
     * throws.
     */
    fun selectLockSensitivity(event: OnOptionChanged) {
        commonData.IS_SETT_UPDATE = true
        _viewState.update {
            it.copy(
                selectedClipSensitivity =
                it.lockClipSensitivityOptions[event.settingIndex]
            )
        }
        // Reads the state updated just above, so the level sent is the one just picked; nothing is
        // sent when dsDevice is null.
        viewModelScope.launch {
            dsDevice?.let {
                deviceSettingsRepository.changeDashOption(it, "Lock Clip Sensitivity", _viewState.value.selectedClipSensitivity.value, dashCamera?.model_name ?: "")
            }
        }
    }

    companion object {
        private const val TAG = "LockClip"
    }
}
