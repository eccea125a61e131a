package com.gardatec.dortavio.viewmodel.setting_new

import analytics.AppEvent
import app.analytics.events2.DeviceInfoParams
import app.analytics.events2.HotspotSettingEvent
import android.os.Build
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.model.Hotspot
import dortavio.core.bt.model.DSDevice

private suspend fun SettingsHotspotSetupViewModel.hotspotSetupRoutine(
    device: DSDevice,
    hotspot: Hotspot
) {

    // Logged before any device work, so the event is recorded even if the writes below throw.
    customLoggingRepository.logEvent(
        AppEvent(
            eventMarker = HotspotSettingEvent,
            apiDevice = true,
            deviceInfoParams = DeviceInfoParams(
                dashcamModel = dashCamera?.model_name.orEmpty(),
                dortaVioType = Build.MODEL.orEmpty(),
                systemSoftwareVersion = dsDeviceOf.versionString,
                dortaVioOSVersion = phoneInfoHolder.getAndroidVersion().orEmpty()
            )
        )
    )

    cancelHotspotSetup()

    // Mark the setup as connecting.
    viewStateFlow.update {
        it.copy(hotspotSetupStatus = SettingsHotspotSetupViewModel.HotspotSetupStatus.HOTSPOT_SETUP_CONNECTING)
    }

    // Send the hotspot credentials to the device
    device.writeWifiCredentials(hotspot.ssid, hotspot.password)

    // Poll the device's Wi-Fi status until the setup is canceled
    while (!hotspotSetupCanceled()) {
        // Only hotspotSetupCanceled ends this loop. Otherwise it polls every 5 seconds until the
        // coroutine is cancelled.
        val status = device.getWifiUserStatus()
        hotspotSetupChecker(status)
        // Wait 5 seconds between polls.
        delay(5000L)
    }
}
