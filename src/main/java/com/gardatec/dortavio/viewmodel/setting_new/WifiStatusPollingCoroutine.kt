/*
 * Reads the device's WiFi setup once, then polls its user status every five seconds until the
 * given scope is cancelled. The readings go into the connectivity view model's state, and
 * handleWifiStatus processes each poll result.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlin.text.contains
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import dortavio.core.bt.utils.BtConstants

internal class WifiStatusPollingCoroutine(
    private val viewModel: SettingsConnectivityViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Without a device, nothing is read or polled and the state stays unchanged.
        val device = viewModel.dsDevice ?: return

        // Initial WiFi mode sync and read
        device.apply {
            syncWifiMode()
            val ssid = readWifiSsid()
            // hasHotspot requires a non-empty SSID that contains none of the ignored substrings,
            // so an empty SSID gives false.
            viewModel.mutableViewState.update { current ->
                current.copy(
                    isLoading = false,
                    hotspotName = ssid,
                    hasHotspot = ssid.isNotEmpty() && BtConstants.ignoredSsids.none { ssid.contains(it) }
                )
            }
            viewModel.mutableViewState.update { current ->
                current.copy(
                    dashCamera = viewModel.dashCamera,
                    isWifiConnected = true
                )
            }

            // Polling loop for WiFi status
            while (scope.isActive) {
                val status = device.getWifiUserStatus()
                viewModel.handleWifiStatus(status)
                // The loop checks scope.isActive between rounds. delay also ends the loop by
                // throwing on cancellation.
                delay(5000)
            }
        }
    }
}
