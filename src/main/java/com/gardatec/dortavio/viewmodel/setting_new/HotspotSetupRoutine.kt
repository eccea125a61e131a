/*
 * Runs one hotspot setup attempt for a device. It logs a hotspot-setting event with camera, phone,
 * firmware and OS details, then calls cancelHotspotSetup, sets the view state to connecting and
 * sends the SSID and password. After that it polls the device's Wi-Fi status every five seconds.
 * The loop ends only when hotspotSetupCanceled() returns true or the coroutine is cancelled during
 * the delay.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.dortavio.customLogging.domain.model.CustomLogEvent
import com.dortavio.customLogging.domain.model.EventParams
import com.dortavio.customLogging.domain.model.EventType
import android.os.Build
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.model.Hotspot
import dortavio.core.bt.model.DSDevice

internal suspend fun SettingsHotspotSetupViewModel.hotspotSetupRoutine(
    device: DSDevice,
    hotspot: Hotspot
) {

    customLoggingRepository.insertNewEvent(
        CustomLogEvent.HotspotSettingEvent(
            EventType.HotspotSetting,
            true,
            EventParams.SettingsParams(
                dashCamera?.model_name.orEmpty(),
                Build.MODEL.orEmpty(),
                device.getFirmwareVersion(),
                phoneInfoHolder.phoneOSVersion
            )
        )
    )

    cancelHotspotSetup()

    // Mark the setup as connecting.
    viewStateFlow.update {
        it.copy(hotspotSetupStatus = SettingsHotspotSetupViewModel.HotspotSetupStatus.HOTSPOT_SETUP_CONNECTING)
    }

    // Send the hotspot credentials to the device
    device.setupStationMode(hotspot.ssid, hotspot.password)

    // Poll the device's Wi-Fi status until the setup is canceled
    while (!hotspotSetupCanceled()) {
        // Each status is applied before the wait, so the first check comes right after the
        // credentials are sent.
        val status = device.checkUserStatusNew()
        applyWifiStatus(status)
        // Wait 5 seconds between polls.
        delay(5000L)
    }
}
