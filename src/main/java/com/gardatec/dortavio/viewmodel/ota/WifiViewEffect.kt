/*
 * Closed set of Wi-Fi effects; progress carries its message as an Int, and the already-connected
 * alert carries the SSID.
 */
package com.gardatec.dortavio.viewmodel.ota

sealed class WifiViewEffect {
    data class ShowWiFiProgress(val message: Int) : WifiViewEffect()
    object ShowEnableWiFiNetworkAlert : WifiViewEffect()
    data class ShowAlreadyConnectedWifiAlert(
        val ssid: String
    ) : WifiViewEffect()

    object ShowMaxCamWifiError : WifiViewEffect()
}
