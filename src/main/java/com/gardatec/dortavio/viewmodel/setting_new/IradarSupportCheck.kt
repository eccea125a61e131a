/*
 * Asks the device through the settings bridge whether iRadar is supported, then sets four radar
 * flag states. Each state pairs two checks of one flag bit: one against the device's default label
 * and one against the current service value. The function returns without changing anything if any
 * needed value is missing.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.settings4.DriveSmarterSupported
import app.util2.ShowOptionWithParams
import com.gardatec.dortavio.utility.UiHelper
import kotlinx.coroutines.flow.update

/**
 * Checks for iRadar support on the device and updates the view state accordingly.
 */
suspend fun CameraViewModel.iradarSupportCheck() {
    val bridge = settingsBridge
    val device = this.btDevice ?: return
    val answer = bridge.invoke(
        device = device,
        settingKey = "settings_iradar_supported"
    )

    // Returns quietly when there is no device, the answer has the wrong type, the params are not
    // DriveSmarterSupported, there are no values or no service value.
    if (answer !is ShowOptionWithParams) return
    val params = answer.params as? DriveSmarterSupported ?: return

    // Get the default label from the first value
    val defaultLabel = params.values.firstOrNull()?.defaultLabel ?: return

    // Get service number from current state
    val serviceNumber = _optionsState.value.serviceValue ?: return

    // Convert to hexadecimal representation
    val serviceValueBinary = serviceNumber.toString(radix = 16)

    // Update state with iRadar configuration
    _optionsState.update {
        // Bits 1, 8, 2 and 16 feed over-speed, cruise, wave alert and big vehicle. The service
        // value is checked as a hex string, so 26 becomes "1a".
        it.copy(
            isRadarOverSpeedEnabled = RadarFlagState(
                UiHelper.matchesFlagBits(
                    1,
                    defaultLabel
                ), UiHelper.matchesFlagBits(1, serviceValueBinary)
            ),
            isRadarCruiseEnabled = RadarFlagState(
                UiHelper.matchesFlagBits(
                    8,
                    defaultLabel
                ), UiHelper.matchesFlagBits(8, serviceValueBinary)
            ),
            isRadarWaveAlertEnabled = RadarFlagState(
                UiHelper.matchesFlagBits(
                    2,
                    defaultLabel
                ), UiHelper.matchesFlagBits(2, serviceValueBinary)
            ),
            isRadarBigVehicleEnabled = RadarFlagState(
                UiHelper.matchesFlagBits(
                    16,
                    defaultLabel
                ), UiHelper.matchesFlagBits(
                    16,
                    serviceValueBinary
                )
            )
        )
    }
}
