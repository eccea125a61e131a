/*
 * Syncs the device's Wi-Fi mode, releases the Wi-Fi connection and network listener, then waits
 * two seconds before publishing the current mode.
 */
package com.gardatec.dortavio.utility.gallery

import kotlinx.coroutines.delay

internal class WifiModeEmitter(
    private val controller: GalleryConnectionController
) {
    suspend fun emit() {
        controller.deviceReference?.syncWifiMode()
        controller.wifiConnectionManager.release()
        controller.unbindNetworkListener?.invoke()
        delay(2000)
        controller.wifiStateFlow.tryEmit(controller.deviceReference?.deviceInfo?.currentWifiMode)
    }
}
