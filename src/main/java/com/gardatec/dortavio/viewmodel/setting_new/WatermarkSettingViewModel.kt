/*
 * Holds the watermark screen's switch states and one byte-wide bit mask, binaryValue, in which
 * each watermark item owns one bit. The init block sets each switch from two hex strings passed in
 * the saved state: the first enable entry and the device's switch menu. If the driver item is
 * visible, init then reads the driver id from the device before setup ends. Each switch event
 * updates its SwitchState, sets or clears its bit through updateFlag, and sends the whole mask as
 * two hex digits from toPaddedHex. One-shot navigation goes out through viewEffect and is cleared
 * by eventHandled.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.devicesettings.domain.model.SettingResult
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import dortavio.core.common.data.CommonData
import com.gardatec.dortavio.utility.UiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.utils.BtUtils

/**
 * ViewModel for managing Watermark settings, including the driver name option.
 */
@HiltViewModel
class WatermarkSettingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deviceSettingsRepoHolder: DeviceSettingsRepoHolder,
    private val vehicleListHandler: VehicleListHandler,
    private val commonData: CommonData,
) : ViewModel() {
    /**
     * When the saved state carries no watermark data, binaryValue stays -1 and every switch stays
     * false. Only isInitialSetup then changes, to false, because the driver switch is not visible.
     */
    private val _viewState = MutableStateFlow(
        DisplayViewState(
            isInitialSetup = true,
            binaryValue = -1,
            driverName = null,
            logoTextAvailable = SwitchState(false, false),
            datetimeAvailable = SwitchState(false, false),
            driverNameAvailable = SwitchState(false, false),
            latLongAvailable = SwitchState(false, false),
            speedAvailable = SwitchState(false, false)
        )
    )
    val viewState: StateFlow<DisplayViewState> = _viewState.asStateFlow()

    // One-time UI actions (like navigation)
    private val _viewEffectState: MutableStateFlow<UiAction?> = MutableStateFlow(null)
    /**
     * A StateFlow keeps its last value, so a NavigateToEditDriverName effect stays here until
     * eventHandled sets it back to null.
     */
    val viewEffect: StateFlow<UiAction?> = _viewEffectState.asStateFlow()

    val dashCamera: DashCamera?= savedStateHandle.get<DashCamera>("key_dash_camera")

    /**
     * Null when the saved state has no dash camera or the handler finds none with that id. Every
     * device request then returns without sending.
     */
    private val dsDevice: DSDevice? = dashCamera?.let {
        vehicleListHandler.findDashcamById(it.id)?.dsDevice
    }

    internal val deviceSettingsRepository = deviceSettingsRepoHolder.getOrCreate(dashCamera?.id ?: "")

    init {
        val screenSettings = savedStateHandle.get<SettData.Watermark>("key_screen_setting_data")

        val enableSettingsList: List<DeviceSetitngValue>? = screenSettings?.watermarkEnables
        val switchSettingsGroup: DeviceSetitngValue? = screenSettings?.settingSwitchMenu

        // Both the enable list and the switch menu must be present; otherwise the initial state is
        // kept.
        if (enableSettingsList != null && switchSettingsGroup != null) {
            val firstSetting = enableSettingsList.firstOrNull()

            // Only the first enable entry is read, and the label is null when the list is empty.
            val hexDefaultLabel: String? = firstSetting?.asString()
            // The device string becomes binaryValue by parsing it as hex. For example, "1e" gives
            // 30, which has the date/time, speed, lat/long and driver bits (0x02, 0x04, 0x08,
            // 0x10) set.
            val hexDevice: String = switchSettingsGroup.asString()

            // Update state from the default and device flag bits
            _viewState.update { currentState ->
                currentState.copy(
                    binaryValue = hexDevice.toInt(RADIX_HEX),
                    datetimeAvailable = SwitchState(
                        UiHelper.matchesFlagBits(DATE_TIME_BIT_MASK, hexDefaultLabel),
                        UiHelper.matchesFlagBits(DATE_TIME_BIT_MASK, hexDevice)
                    ),
                    speedAvailable = SwitchState(
                        UiHelper.matchesFlagBits(SPEED_BIT_MASK, hexDefaultLabel),
                        UiHelper.matchesFlagBits(SPEED_BIT_MASK, hexDevice)
                    ),
                    latLongAvailable = SwitchState(
                        UiHelper.matchesFlagBits(LAT_LONG_BIT_MASK, hexDefaultLabel),
                        UiHelper.matchesFlagBits(LAT_LONG_BIT_MASK, hexDevice)
                    ),
                    driverNameAvailable = SwitchState(
                        UiHelper.matchesFlagBits(DRIVER_BIT_MASK, hexDefaultLabel),
                        UiHelper.matchesFlagBits(DRIVER_BIT_MASK, hexDevice)
                    ),
                    logoTextAvailable = SwitchState(
                        UiHelper.matchesFlagBits(LOGO_BIT_MASK, hexDefaultLabel),
                        UiHelper.matchesFlagBits(LOGO_BIT_MASK, hexDevice)
                    ),
                )
            }
        }

        // The driver switch's visible flag decides how setup ends. When it is visible,
        // isInitialSetup turns false only after updateDriverIdlabel finishes on the IO dispatcher;
        // otherwise it turns false here.
        if (_viewState.value.driverNameAvailable.visible) {
            viewModelScope.launch(Dispatchers.IO) {
                updateDriverIdlabel()
            }
        } else {
            _viewState.update { it.copy(isInitialSetup = false) }
        }
    }

    /**
     * Sends the watermark option mask to the device.
     */
    fun sendWatermarkRequest(mask: String) {
        // Runs in viewModelScope, so a send that has not finished is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            sendWatermarkRequestSuspend("watermark option Request", mask)
        }
    }

    private suspend fun sendWatermarkRequestSuspend(requestName: String, mask: String) {
        // Without a device nothing is sent.
        val device = dsDevice ?: return
        // Sends the mask along with the request name and the camera's model name; a null model
        // name is sent as an empty string.
        deviceSettingsRepository.changeDashOption(
            device,
            requestName,
            mask,
            dashCamera?.model_name ?: ""
        )
    }

    /**
     * The UI calls this after acting on an effect so the same effect is not handled again.
     */
    fun eventHandled() {
        _viewEffectState.update { null }
    }


    /**
     * Updates the switch state for the driver name based on whether a driver is actually selected.
     */
    private suspend fun updateDriverIdlabel() {
        // The driver name is the driver id read from the device ("driver id text Request"), its hex
        // bytes as text with spaces dropped; null when there is no device or no DriverId reply.
        val driverIdResult = dsDevice?.let { deviceSettingsRepository.getOptionDetails(it, "driver id text Request") }
        val selectedDriverId = ((driverIdResult as? SettingResult.ShowOptionWithParams)?.params as? SettData.DriverId)
            ?.driverId?.joinToString(separator = "") { hex -> BtUtils.hexToString(hex) }?.filter { c -> c != ' ' }

        _viewState.update {
            it.copy(
                driverName = selectedDriverId,
            )
        }
        // 0x10 is the same bit as DRIVER_BIT_MASK. It is set when a driver name was read and
        // cleared when the name is null or empty, whatever the switch showed before.
        updateFlag(bit = 0x10, enabled = !_viewState.value.driverName.isNullOrEmpty())
        // With no name, the driver switch is also unchecked.
        _viewState.update {
            it.copy(
                driverNameAvailable = SwitchState.withChecked(
                    _viewState.value.driverNameAvailable,
                    !_viewState.value.driverName.isNullOrEmpty()),
            )
        }
        // The mask is sent even if no bit changed, so the device receives the mask as it stands
        // after the driver id was read.
        sendWatermarkRequest(toPaddedHex(_viewState.value.binaryValue))
        // isInitialSetup turns false once the send has been launched, not once it completes.
        _viewState.update { it.copy(isInitialSetup = false) }
    }


    /**
     * Single entry point for all UI events from the screen.
     * Uses a `when` statement to clearly delegate to the correct logic block.
     */
    fun handleEvent(event: SwitchSettingEvent) {

        // Sets the flag when a setting change occurs
        commonData.IS_SETT_UPDATE = true

        // Each switch branch follows the same order: store the new checked value, change its bit,
        // then send the mask read back from state so that the send includes the change. For
        // example, binaryValue 0x06 with date/time switched off becomes 0x04 and is sent as "04".
        when (event) {
            // --- Simple Switch Updates ---
            is OnDateTimeSwitched -> {
                _viewState.update { it.copy(isInitialSetup = false, datetimeAvailable = SwitchState.withChecked(it.datetimeAvailable, event.switched)) }
                updateFlag(DATE_TIME_BIT_MASK, event.switched)
                sendWatermarkRequest(toPaddedHex(_viewState.value.binaryValue))
            }
            is SpeedSwitched -> {
                _viewState.update { it.copy(isInitialSetup = false, speedAvailable = SwitchState.withChecked(it.speedAvailable, event.isSwitched)) }
                updateFlag(SPEED_BIT_MASK, event.isSwitched)
                sendWatermarkRequest(toPaddedHex(_viewState.value.binaryValue))
            }
            is LatLongSwitched -> {
                _viewState.update { it.copy(isInitialSetup = false, latLongAvailable = SwitchState.withChecked(it.latLongAvailable, event.isSwitched)) }
                updateFlag(LAT_LONG_BIT_MASK, event.isSwitched)
                sendWatermarkRequest(toPaddedHex(_viewState.value.binaryValue))
            }
            is LogoSwitched -> {
                _viewState.update { it.copy(isInitialSetup = false, logoTextAvailable = SwitchState.withChecked(it.logoTextAvailable, event.isSwitched)) }
                updateFlag(LOGO_BIT_MASK, event.isSwitched)
                sendWatermarkRequest(toPaddedHex(_viewState.value.binaryValue))
            }
            is OnDriverNameSwitched -> {
                _viewState.update {
                    it.copy(
                        isInitialSetup = false,
                        driverNameAvailable = SwitchState.withChecked(
                            it.driverNameAvailable, event.switched
                        )
                    )
                }
                updateFlag(bit = 0x10, enabled = event.switched)
                sendWatermarkRequest(toPaddedHex(_viewState.value.binaryValue))
            }
            is SwitchObject -> {
                // The navigation carries the current driver name, or an empty name if none was
                // read.
                _viewEffectState.update {
                    NavigateToEditDriverName(driverName = _viewState.value.driverName ?: "")
                }
            }
            is DefaultSwitchEvent -> {
                // Reads the driver id from the device again. This also resets the driver bit and
                // the driver switch and sends the mask.
                viewModelScope.launch {
                    updateDriverIdlabel()
                }
            }
        }
    }

    /**
     * Sets or clears the given bits, then keeps only the low byte with sign extension. For
     * example, 0x06 with 0x08 enabled gives 0x0E. The start value -1 with 0x02 cleared gives -3,
     * and any value with bit 0x80 set is stored as a negative number, such as 0xA0 stored as -96.
     */
    fun updateFlag(bit: Int, enabled: Boolean) {
        if (enabled) {
            _viewState.update { it.copy(binaryValue = (it.binaryValue or bit).toByte().toInt())}
        } else {
            _viewState.update { it.copy(binaryValue = (it.binaryValue and bit.inv()).toByte().toInt())}
        }
    }

    companion object {

        private const val PADDING_CHAR = '0'

        private const val RADIX_HEX = 16
        private const val PADDING_LENGTH = 2
        private const val FF_BIT_MASK = 0xFF
        private const val DATE_TIME_BIT_MASK = 0x02
        private const val SPEED_BIT_MASK = 0x04
        private const val LAT_LONG_BIT_MASK = 0x08
        private const val DRIVER_BIT_MASK = 0x10
        private const val LOGO_BIT_MASK = 0x20

        @JvmStatic
        fun toPaddedHex(value: Int): String {
            // Masking to the low byte turns negative values back into two hex digits: -3 gives
            // "fd", -96 gives "a0", and 5 is padded to "05".
            return (value and FF_BIT_MASK).toString(RADIX_HEX).padStart(PADDING_LENGTH, PADDING_CHAR)
        }
    }
}
