/*
 * Connects to a device by address, waits up to 30 seconds for its setup job, writes the hotspot's
 * SSID and password, then polls the wifi user status every 5 seconds until the view model reports
 * waiting for wifi or a wifi error. Loading is cleared on every exit path.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import app.model.Hotspot
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

suspend fun OnboardingViewModel.connectHotspotRoutine(
    deviceAddress: String,
    hotspot: Hotspot
) {
    resetSetup()
    viewStateFlow.update {
        it.copy(
            hotspotSetupStatus = HotspotSetupStatus.HOTSPOT_SETUP_CONNECTING
        )
    }
    setLoading(true)

    val device = connectDevice(deviceAddress) ?: run {
        setLoading(false)
        return
    }

    val connectionCallback = DeviceDisconnectListener(this, device)
    device.addConnectionCallback(connectionCallback)

    val setupResult = withTimeoutOrNull(30_000) {
        DeviceJobAwaiter(device)
    }

    // A null result ends the attempt here, so the device is disconnected and loading cleared
    // before the credentials are written.
    if (setupResult == null) {
        device.disconnect()
        setLoading(false)
        return
    }

    device.writeWifiCredentials(hotspot.ssid, hotspot.password)

    setLoading(false)
    onHotspotReady()
    hotspotStateFlow.update { SetupStatusIdle }
    device.syncWifiMode()
    clearWifiStatus()
    resetSetup()

    // Check and update wifi status every 5 seconds until waiting for wifi or an error is reported
    while (true) {
        if (isWaitingForWifi || hasWifiError) {
            val ssid = device.readWifiSsid()
            viewStateFlow.update {
                it.copy(
                    isLoading = false,
                    hasHotspot = ssid.isNotEmpty(),
                    hotspotName = ssid
                )
            }

            device.removeConnectionCallback(connectionCallback)

            // The disconnect listener is removed only on this exit, and onWifiTimeout runs only
            // for the waiting case, never for a reported error.
            if (isWaitingForWifi) {
                onWifiTimeout()
            }

            return
        }

        val userStatus = device.getWifiUserStatus()
        updateWifiStatus(userStatus)
        delay(5000)
    }
}
