/*
 * Drives a dash camera's watermark settings screen. It reads the camera and its watermark data
 * from the saved state, turns two hex strings into a visible/checked pair per option plus a
 * one-byte bit field, and exposes them through viewState. Each switch event flips one flag, sets
 * or clears the matching bit in binaryValue, and sends the new byte to the device settings
 * repository as two hex digits. When the driver-name option is shown, the driver name is fetched
 * on the IO dispatcher. One-shot errors and navigation go out through viewEffect and are cleared
 * with eventHandled.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardatec.devicesettings.domain.model.SettingResult
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.utility.Util

import javax.inject.Inject

import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.utils.BtUtils
import dortavio.core.common.data.CommonData

/**
 * The saved-state handle should carry the camera under key_dash_camera and the watermark data
 * under key_screen_setting_data. Without the data, no switch becomes visible. Without a camera,
 * dsDevice is null and no device call is made.
 */
class WatermarkViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
        private val vehicleListHandler: VehicleListHandler,
        private val commonData: CommonData,
) : ViewModel() {

    /**
     * Written both from the main thread and from the IO coroutine in getDriverName; update()
     * retries with compare-and-set, so concurrent writes are not lost.
     */
    private val _viewState = MutableStateFlow(ViewState())
    val viewState = _viewState.asStateFlow()

    /**
     * Null means no effect is pending. Because a StateFlow drops a value equal to its current one,
     * an effect must be cleared before an identical one can be delivered again.
     */
    private val _viewEffectState = MutableStateFlow<ViewEffectState?>(null)
    val viewEffect = _viewEffectState.asStateFlow()

    val dashCamera = savedStateHandle.get<DashCamera>("key_dash_camera")
    /**
     * Null when the camera is absent or the handler has no entry for its id. updateValues and
     * getDriverName then return without doing anything.
     */
    private val dsDevice =
            dashCamera?.let { camera -> vehicleListHandler.getDashCameraById(camera.id)?.dsDevice }
    /**
     * One repository per camera id, with an empty id when there is no camera.
     */
    private val deviceSettingsRepository = deviceSettingsRepoHolder.getOrCreate(dashCamera?.id ?: "")

    init {
        val savingTypeResposneParcelable = savedStateHandle.get<SettData.Watermark>(
                "key_screen_setting_data"
        )

        // watermarkEnables lists the options the device offers; only its first entry is read.
        val watermarkOptions = savingTypeResposneParcelable?.watermarkEnables
        // settingSwitchMenu holds the options currently switched on, as a hex byte.
        val selectedSwitch = savingTypeResposneParcelable?.settingSwitchMenu

        watermarkOptions?.let {
            selectedSwitch?.let {
                // An empty list gives null here, and that null is passed on to Util.isPresent.
                val watermarkOptionValue = watermarkOptions.firstOrNull()?.asString()
                val selectedSwitchHex = selectedSwitch.asString()
                // Each option's visibility comes from the offered-options value and its checked
                // state from the switched-on value, both tested with the same mask. For example,
                // settingSwitchMenu "26" gives binaryValue 38 (0x26), which has bits 2 and 4 set:
                // the date-time and speed masks.
                _viewState.update {
                    it.copy(
                            binaryValue = selectedSwitchHex.toInt(RADIX_HEX),
                            datetimeAvailable = SwitchState(
                                    Util.isPresent(
                                            watermarkOptionValue,
                                            DATE_TIME_BIT_MASK
                                    ),
                                    Util.isPresent(selectedSwitchHex, DATE_TIME_BIT_MASK)
                            ),
                            speedAvailable = SwitchState(
                                    Util.isPresent(
                                            watermarkOptionValue,
                                            SPEED_BIT_MASK
                                    ),
                                    Util.isPresent(selectedSwitchHex, SPEED_BIT_MASK)
                            ),
                            latLongAvailable = SwitchState(
                                    Util.isPresent(
                                            watermarkOptionValue,
                                            LAT_LONG_BIT_MASK
                                    ),
                                    Util.isPresent(selectedSwitchHex, LAT_LONG_BIT_MASK)
                            ),
                            driverNameAvailable = SwitchState(
                                    Util.isPresent(
                                            watermarkOptionValue,
                                            DRIVER_BIT_MASK
                                    ),
                                    Util.isPresent(selectedSwitchHex, DRIVER_BIT_MASK)
                            ),
                            logoTextAvailable = SwitchState(
                                    Util.isPresent(
                                            watermarkOptionValue,
                                            LOGO_BIT_MASK
                                    ),
                                    Util.isPresent(selectedSwitchHex, LOGO_BIT_MASK)
                            )
                    )
                }
            }
        }

        // isInitialSetup stays true until the driver-name fetch answers; if there is no name to
        // fetch, it is cleared at once.
        if (_viewState.value.driverNameAvailable.isVisible) {
            getDriverName()
        } else {
            _viewState.update {
                it.copy(isInitialSetup = false)
            }
        }
    }

    fun onEvent(event: WatermarkEvents) {
        // Set on every event, including Refresh and OnEditDriverName.
        commonData.IS_SETT_UPDATE = true
        when (event) {
            is WatermarkEvents.OnDateTimeSwitched -> {
                _viewState.update {
                    it.copy(
                            isInitialSetup = false,
                            datetimeAvailable = it.datetimeAvailable.copy(
                                    isChecked = event.isSwitched
                            )
                    )
                }
                // The bit must be updated before binaryValue is read on the next line, or the
                // device would receive the old byte.
                updateBinaryValue(event.isSwitched, DATE_TIME_BIT_MASK)
                updateValues(
                        "watermark option Request",
                        _viewState.value.binaryValue.toHexPackage()
                )
            }

            is WatermarkEvents.OnDriverNameSwitched -> {
                _viewState.update {
                    it.copy(
                            isInitialSetup = false,
                            driverNameAvailable = it.driverNameAvailable.copy(
                                    isChecked = event.isSwitched
                            )
                    )
                }
                updateBinaryValue(event.isSwitched, DRIVER_BIT_MASK)
                updateValues(
                        "watermark option Request",
                        _viewState.value.binaryValue.toHexPackage()
                )
            }

            is WatermarkEvents.OnLatLongSwitched -> {
                _viewState.update {
                    it.copy(
                            isInitialSetup = false,
                            latLongAvailable = it.latLongAvailable.copy(
                                    isChecked = event.isSwitched
                            )
                    )
                }
                updateBinaryValue(event.isSwitched, LAT_LONG_BIT_MASK)
                updateValues(
                        "watermark option Request",
                        _viewState.value.binaryValue.toHexPackage()
                )
            }

            is WatermarkEvents.OnSpeedSwitched -> {
                _viewState.update {
                    it.copy(
                            isInitialSetup = false,
                            speedAvailable = it.speedAvailable.copy(
                                    isChecked = event.isSwitched
                            )
                    )
                }
                updateBinaryValue(event.isSwitched, SPEED_BIT_MASK)
                updateValues(
                        "watermark option Request",
                        _viewState.value.binaryValue.toHexPackage()
                )
            }

            is WatermarkEvents.OnLogoSwitched -> {
                _viewState.update {
                    it.copy(
                            isInitialSetup = false,
                            logoTextAvailable = it.logoTextAvailable.copy(
                                    isChecked = event.isSwitched
                            )
                    )
                }
                updateBinaryValue(event.isSwitched, LOGO_BIT_MASK)
                updateValues(
                        "watermark option Request",
                        _viewState.value.binaryValue.toHexPackage()
                )
            }

            is WatermarkEvents.Refresh -> viewModelScope.launch {
                getDriverName()
            }

            is WatermarkEvents.OnEditDriverName -> {
                // Passes an empty string when the name has not loaded yet.
                _viewEffectState.update {
                    ViewEffectState.NavigateToEditDriverName(_viewState.value.driverName ?: "")
                }
            }
        }
    }

    /**
     * The screen should call this after consuming an effect, so the effect is not replayed and a
     * repeat of it can be emitted.
     */
    fun eventHandled() {
        _viewEffectState.update { null }
    }

    // The mask is applied on the low byte of the stored value
    private fun updateBinaryValue(isChecked: Boolean, maskToUse: Int) {
        // Bits outside the mask are kept. For example, 0x22 with SPEED_BIT_MASK on gives 0x26, and
        // turning date-time off then gives 0x24.
        if (isChecked) {
            _viewState.update {
                // The value is narrowed to a byte, and the final "and 255" undoes sign extension.
                // For example, 160 becomes byte -96; or 4 gives -92, and -92 and 255 gives 164
                // (0xA4). The default -1 becomes 255.
                it.copy(binaryValue = (it.binaryValue.toByte() or maskToUse.toByte()).toInt() and FF_BIT_MASK)
            }
        } else {
            _viewState.update {
                // inv() clears only the masked bit. For example, -1 and inv(2) gives -3, which
                // becomes 253 ("fd").
                it.copy(binaryValue = (it.binaryValue.toByte() and maskToUse.toByte().inv()).toInt() and FF_BIT_MASK)
            }
        }
    }

    /**
     * Sends the low byte as two lowercase hex digits: 5 becomes "05" and 164 becomes "a4".
     */
    private fun Int.toHexPackage(): String =
            (this and FF_BIT_MASK).toString(RADIX_HEX).padStart(PADDING_LENGTH, PADDING_CHAR)

    /**
     * Launched on viewModelScope, so it is cancelled when the ViewModel is cleared. The model name
     * is an empty string when there is no camera.
     */
    private fun updateValues(settingsName: String, settingValue: String): Job =
            viewModelScope.launch {
                val deviceData = dsDevice ?: return@launch
                deviceSettingsRepository.changeDashOption(
                        deviceData,
                        settingsName,
                        settingValue,
                        dashCamera?.model_name ?: ""
                )
            }

    private fun getDriverName() {
        // Returns without touching state when dsDevice is null. In that case, and for any result
        // other than the two handled below, isInitialSetup stays true.
        viewModelScope.launch(Dispatchers.IO) {
            val deviceData = dsDevice ?: return@launch
            val result =
                    deviceSettingsRepository.getOptionDetails(
                            deviceData,
                            "update driver id"
                    )
            // A failure ends the initial setup and raises an Error effect with the repository's
            // message, which may be null.
            if (result is SettingResult.Failure) {
                _viewState.update {
                    it.copy(isInitialSetup = false)
                }
                _viewEffectState.update {
                    ViewEffectState.Error(result.errorMessage)
                }
            } else if (result is SettingResult.ShowOptionWithParams) {
                (result.params as? SettData.DriverId)?.also { driverId ->
                    _viewState.update {
                        // Each element of driverId is turned into text with BtUtils.hexToString,
                        // the pieces are joined, and every space is removed. If params is not a
                        // DriverId, the state is left unchanged.
                        it.copy(
                                isInitialSetup = false,
                                driverName = driverId.driverId
                                        .joinToString(separator = "") { hex ->
                                            BtUtils.hexToString(hex)
                                        }
                                        .filter { char -> char != ' ' },
                        )
                    }
                }
            }
        }
    }

    /**
     * binaryValue stays -1 until the saved watermark data is parsed; the first toggle then folds
     * it into 0xFF with one bit changed.
     */
    data class ViewState(
            val isInitialSetup: Boolean = true,
            val binaryValue: Int = -1,
            val driverName: String? = null,
            val logoTextAvailable: SwitchState = SwitchState(),
            val datetimeAvailable: SwitchState = SwitchState(),
            val driverNameAvailable: SwitchState = SwitchState(),
            val latLongAvailable: SwitchState = SwitchState(),
            val speedAvailable: SwitchState = SwitchState(),
    )

    /**
     * isVisible means the device offers the option; isChecked means it is switched on.
     */
    data class SwitchState(
            val isVisible: Boolean = false,
            val isChecked: Boolean = false,
    )

    /**
     * One-shot outcomes that the screen acts on once and then acknowledges through eventHandled.
     */
    sealed class ViewEffectState {
        data class Error(val error: String?) : ViewEffectState()
        data class NavigateToEditDriverName(val driverName: String) : ViewEffectState()
    }

    /**
     * Screen actions. The five Switched events each carry the switch's new position.
     */
    sealed class WatermarkEvents {
        data class OnDateTimeSwitched(val isSwitched: Boolean) : WatermarkEvents()
        data class OnDriverNameSwitched(val isSwitched: Boolean) : WatermarkEvents()
        data class OnLatLongSwitched(val isSwitched: Boolean) : WatermarkEvents()
        data class OnSpeedSwitched(val isSwitched: Boolean) : WatermarkEvents()
        data class OnLogoSwitched(val isSwitched: Boolean) : WatermarkEvents()
        object OnEditDriverName : WatermarkEvents()
        object Refresh : WatermarkEvents()
    }

    companion object {
        private const val PADDING_LENGTH = 2
        private const val RADIX_HEX = 16
        private const val PADDING_CHAR = '0'
        /**
         * Each mask is a single bit (bits 1 to 5) of the watermark byte. Bits 0, 6 and 7 are never
         * toggled but are kept as received.
         */
        private const val DATE_TIME_BIT_MASK = 2
        private const val SPEED_BIT_MASK = 4
        private const val LAT_LONG_BIT_MASK = 8
        private const val DRIVER_BIT_MASK = 16
        private const val LOGO_BIT_MASK = 32
        /**
         * Keeps only the low byte, both after the bit operations and before hex formatting.
         */
        private const val FF_BIT_MASK = 255
    }
}
