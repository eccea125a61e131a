/*
 * Backs the lock-clip sensitivity screen for one dash camera. At construction it reads the camera
 * from saved state, finds its DSDevice through vehicleListHandler and gets the settings repository
 * keyed by camera id. init then fills ViewState from two JSON strings in saved state: the current
 * settings map and the list of supported levels. onEvent updates the selection at once and then
 * sends the chosen level to the device from a coroutine.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepository
import com.gardatec.dortavio.model.DashCamera
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.settings.Levels
import dortavio.core.bt.model.settings.LockClipKeys
import dortavio.core.common.data.CommonData
import dortavio.core.common.utils.jsonToTypedArray

class LockClipSettingsViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleListHandler,
    private val commonData: CommonData
) : ViewModel() {

    data class ViewState(
        val lockClipSensitivityOptions: List<Levels> = listOf(),
        val selectedClipSensitivity: Levels = Levels.OFF
    )

    sealed class LockClipEvents {
        data class OnOptionChanged(val settingIndex: Int) : LockClipEvents()
    }

    companion object {
        private const val TAG = "LockClip"
    }

    private val _viewState = MutableStateFlow(ViewState())
    val viewState = _viewState.asStateFlow()

    val dashCamera: DashCamera? = savedStateHandle.get<DashCamera>("key_dash_camera")
    // Null when no camera was passed or the handler finds none for its id; onEvent then changes
    // only local state and sends nothing.
    private val dsDevice: DSDevice? = dashCamera?.let { vehicleListHandler.getDashCameraById(it.id)?.dsDevice }
    private val deviceSettingsRepository: DeviceSettingsRepository = deviceSettingsRepoHolder.getOrCreate(dashCamera?.id ?: "")

    init {
        // Current lock clip settings, passed as a JSON map
        savedStateHandle.get<String>("Auto-Upload Locked Videos")?.let {
            Log.d(TAG, "Received: $it")
            // Parses the JSON into a map and takes the LOCK_SENSITIVITY entry; a missing or null
            // entry, or one Levels.toEnum cannot map, leaves the selection at OFF.
            val level = (it.jsonToTypedArray<Map<String, String?>>()[LockClipKeys.LOCK_SENSITIVITY.value])?.let { Levels.toEnum(it) }
            _viewState.update { state ->
                state.copy(selectedClipSensitivity = level ?: Levels.OFF)
            }
        }
        // Supported sensitivity levels, passed as a JSON list
        savedStateHandle.get<String>("Lock Clip Sensitivity")?.let {
            Log.d(TAG, "LOCK_CLIP_SENSITIVITY supported: $it")
            val levels = it.jsonToTypedArray<List<String>>()
            _viewState.update {
                // mapNotNull drops any string for which Levels.toEnum returns null, so list
                // positions follow the parsed levels only.
                it.copy(lockClipSensitivityOptions = levels.mapNotNull { Levels.toEnum(it) })
            }
        }
    }

    fun onEvent(event: LockClipEvents) {
        // Set on every event, before the selection is applied.
        commonData.IS_SETT_UPDATE = true
        when (event) {
            is LockClipEvents.OnOptionChanged -> {
                Log.d(TAG, "LOCK_CLIP_SENSITIVITY selected value:${event.settingIndex}")
                _viewState.update {
                    // settingIndex is a position in lockClipSensitivityOptions, so the UI must
                    // index that same list; with an empty list, as when the saved-state entry is
                    // absent, any index throws.
                    it.copy(selectedClipSensitivity = it.lockClipSensitivityOptions[event.settingIndex])
                }
                // The state was updated synchronously above, so the coroutine reads the newly
                // selected level when it sends it.
                viewModelScope.launch {
                    dsDevice?.let {
                        // Uses the same key as the saved-state list; the model name falls back to
                        // an empty string when no camera is set.
                        deviceSettingsRepository.changeDashOption(
                            it,
                            "Lock Clip Sensitivity",
                            _viewState.value.selectedClipSensitivity.value,
                            dashCamera?.model_name ?: ""
                        )
                    }
                }
            }
        }
    }
}
