/*
 * Backs an SD card settings screen. It reads a camera and its SD card setting data from saved
 * state, turns the hex card sizes into numbers for the view state, and logs a capacity event. A
 * format request runs through onEvent: it marks loading, sends the current card status to the
 * device, then calls getSettings, which publishes a success or error effect. A finally block
 * clears loading whichever way the request ends.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardatec.devicesettings.domain.model.SettingResult
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import com.gardatec.dortavio.model.DashCamera
import com.dortavio.customLogging.domain.model.CustomLogEvent
import com.dortavio.customLogging.domain.model.EventParams
import com.dortavio.customLogging.domain.model.EventType
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import dortavio.core.bt.model.settings.SettData
import dortavio.core.common.utils.PhoneInfoHolder

class SdCardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleListHandler,
    private val customLoggingRepository: CustomLoggingRepository,
    private val phoneInfoHolder: PhoneInfoHolder
): ViewModel() {

    private val _viewState = MutableStateFlow(ViewState())
    val viewState = _viewState.asStateFlow()

    private val _effectState = MutableStateFlow<EffectViewState?>(null)
    val effectState = _effectState.asStateFlow()

    val dashCamera: DashCamera? = savedStateHandle.get<DashCamera?>("key_dash_camera")

    /**
     * Null when there is no camera or the handler has no device for its id. The format request and
     * getSettings then stop early, and the logged firmware version falls back to "".
     */
    private val dsDevice = dashCamera?.let {
        vehicleListHandler.getDashCameraById(it.id)?.dsDevice
    }
    private val deviceSettingsRepository = deviceSettingsRepoHolder.getOrCreate(dashCamera?.id ?: "")

    private val data: SettData.SdCard? = savedStateHandle.get<SettData.SdCard?>("key_screen_setting_data")

    init {
        // card sizes are delivered as hex strings
        data?.let {
            // toLong(16) turns "1F4" into 500 and "3B9ACA00" into 1000000000. A string that is not
            // hex throws here, during construction.
            _viewState.update { state ->
                state.copy(
                    cardStatus = data.settingAnswer.asString(),
                    cardSizeFull = data.sdCardSizeFull.toLong(16).toDouble(),
                    cardSizeFree = data.sdCardSizeFree.toLong(16).toDouble(),
                )
            }
        }

        val full = savedStateHandle.get<String?>("sd_card_full_size")
        val free = savedStateHandle.get<String?>("sd_card_free_size")
        // The event is logged only when both size strings are present. It is converted from hex to
        // decimal text and inserted on viewModelScope, so construction does not wait for it.
        if (full != null && free != null) {
            viewModelScope.launch {
                customLoggingRepository.insertNewEvent(
                    CustomLogEvent.SdCardCapacityEvent(
                        eventType = EventType.SdCardCapacity,
                        cardSizeFull = full.toLong(16).toString(),
                        params = EventParams.SdCardDetailsParams(
                            deviceName = dashCamera?.model_name ?: "",
                            phoneModel = phoneInfoHolder.phoneModel ?: "",
                            fwVersion = dsDevice?.getFirmwareVersion() ?: "",
                            phoneOS = phoneInfoHolder.phoneOSVersion ?: "",
                            sdCardAvailableSizeInBytes = free.toLong(16).toString(),
                        )
                    )
                )
            }
        }
    }

    /**
     * The launched Job is returned so a caller can wait for or cancel the request.
     */
    fun onEvent(events: SdCardEvents): Job = viewModelScope.launch {
        when(events) {
            SdCardEvents.OnFormatPressed -> {
                _viewState.update { state ->
                    state.copy(
                        isLoading = true,
                    )
                }

                try {
                // Both early returns sit inside the try, so the finally block still resets
                // isLoading when there is no card status or no device.
                val settingAnswer = _viewState.value.cardStatus ?: return@launch
                // The card status read at init is sent back as the new value for the "SD Card"
                // option.
                deviceSettingsRepository.changeDashOption(
                    dsDevice = dsDevice ?: return@launch,
                    key = "SD Card",
                    newValue = settingAnswer,
                    deviceModel = dashCamera?.model_name ?: ""
                )
                // This runs only after changeDashOption returns, so the status query follows the
                // format command.
                getSettings("SD Card Format Status")
                } finally {
                    _viewState.update { state ->
                        state.copy(
                            isLoading = false,
                        )
                    }
                }
            }
        }
    }

    data class ViewState(
        val cardStatus: String? = null,
        val cardSizeFull: Double = 0.0,
        val cardSizeFree: Double = 0.0,
        val isLoading: Boolean = false,
    ) {
        val cardUsedSpace: Double
            get() = cardSizeFull - cardSizeFree

        /**
         * Full 500 and free 125 give used 375 and 75.0 percent. With the default full size of 0.0,
         * this is 0.0 / 0.0, which is NaN.
         */
        val usedPercentage: Double
            get() = cardUsedSpace / cardSizeFull * 100
    }

    sealed class EffectViewState {
        data class Error(val message: String): EffectViewState()
        object Success: EffectViewState()
    }

    sealed class SdCardEvents {
        object OnFormatPressed: SdCardEvents()
    }

    private suspend fun getSettings(command: String) {
        // Returns without touching effectState when there is no device. Results other than
        // SDCardFormatCompleted or Failure leave the last effect in place.
        val result = deviceSettingsRepository.requestSDCardResult(dsDevice ?: return, command)
        when (result) {
            is SettingResult.SDCardFormatCompleted -> {
                _effectState.update {
                    EffectViewState.Success
                }
            }
            is SettingResult.Failure -> {
                _effectState.update {
                    EffectViewState.Error(result.errorMessage)
                }
            }
            else -> Unit
        }
    }
}
