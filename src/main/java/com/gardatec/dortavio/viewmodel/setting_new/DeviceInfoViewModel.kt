/*
 * Builds the device information screen from navigation arguments. At construction, the SD card
 * label and sizes are parsed into the view state. When both raw size strings are present, a
 * DeviceInfoLogUploader is also started, and its callback reports through effectState. The camera,
 * its DSDevice and its settings repository are resolved once from the saved dash camera.
 * applySetting writes an SD card format value to that device.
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
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import com.gardatec.dortavio.model.DashCamera
import dortavio.core.common.utils.PhoneInfoHolder
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import com.gardatec.dortavio.viewmodel.setting_new.SettingsRepository
import app.util2.OtherRule
import app.settings4.OnSetting
import app.settings4.SdCardInfo
import dortavio.core.bt.model.DSDevice

@HiltViewModel
class DeviceInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleListHandler,
    internal val customLoggingRepository: CustomLoggingRepository,
    internal val phoneInfoHolder: PhoneInfoHolder
) : ViewModel() {

    /**
     * Starts with no label, zero total and free space and a false flag, until the saved card data
     * overrides them.
     */
    private val _viewState = MutableStateFlow(DeviceInfoUiState(null, 0.0, 0.0, false))
    /**
     * Writable flow exposed within the module so helpers can update the same state the UI
     * observes.
     */
    internal val mutableViewState get() = _viewState
    val viewState: StateFlow<DeviceInfoUiState> = _viewState.asStateFlow()

    private val _effectState = MutableStateFlow<DeviceInfoEffect?>(null)
    val effectState: StateFlow<DeviceInfoEffect?> = _effectState.asStateFlow()

    val dashCamera: DashCamera? = savedStateHandle.get<DashCamera>("key_dash_camera")
    /**
     * Null when no camera was passed or the vehicle list has no dashcam with that id; applySetting
     * then writes nothing.
     */
    internal val dsDevice: DSDevice? = dashCamera?.let { vehicleListHandler.findDashcamById(it.id)?.dsDevice }
    internal val deviceSettingsRepository: SettingsRepository = deviceSettingsRepoHolder.getRepository(dashCamera?.id ?: "")
    private val data: SdCardInfo? = savedStateHandle["key_screen_setting_data"]

    init {
        data?.let {
            // Example: a totalSize of "1F" becomes 31.0; a string that is not hexadecimal makes
            // toLong throw during construction.
            _viewState.update { viewState ->
                // Sizes arrive as hexadecimal strings
                viewState.copy(
                    label = it.cardLabel.defaultLabel,
                    totalSpace = it.totalSize.toLong(16).toDouble(),
                    availableSpace = it.freeSize.toLong(16).toDouble()
                )
            }
        }

        val sdCardFull: String? = savedStateHandle.get<String>("sd_card_full_size")
        val sdCardFree: String? = savedStateHandle.get<String>("sd_card_free_size")

        // The log upload runs only when both sizes were passed; if either one is missing, it is
        // skipped.
        if (sdCardFull != null && sdCardFree != null) {
            viewModelScope.launch {
                DeviceInfoLogUploader(
                    deviceSettingsRepo = deviceSettingsRepository,
                    customLoggingRepository = customLoggingRepository,
                    androidId = phoneInfoHolder.deviceAndroidId,
                    sdCardFree = sdCardFree,
                    sdCardFull = sdCardFull,
                    dashCamera = dashCamera,
                    onSendLogSuccess = { didSendLog ->
                        _effectState.update { DidSendLog(didSendLog) }
                    },
                )
            }
        }
    }

    internal suspend fun applySetting(sdCardFormat: String) {
        val repo = deviceSettingsRepository
        // No write is attempted without a resolved device.
        val device = dsDevice ?: return

        val result = repo.writeSetting(
            dsDevice = device,
            programmedValue = sdCardFormat,
            settingName = OnSetting
        )

        // Only an OtherRule result touches the effect; any other result leaves it unchanged.
        if (result is OtherRule) {
            _effectState.update {
                ClearEffect
            }
        }
    }
}
