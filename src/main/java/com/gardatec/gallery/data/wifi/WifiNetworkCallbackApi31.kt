/*
 * Hands Android 12+ network events to WifiConnectionManager: an available network goes to
 * bindProcessWhenConnected and an unavailable one to notifyConnectionFailed; the flag asks for
 * location-sensitive details.
 */
package com.gardatec.gallery.data.wifi

import android.net.ConnectivityManager
import android.net.Network

class WifiNetworkCallbackApi31 internal constructor(
    private val connectionManager: WifiConnectionManager,
) : ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        connectionManager.bindProcessWhenConnected(network)
    }

    override fun onUnavailable() {
        super.onUnavailable()

        connectionManager.notifyConnectionFailed()
    }
}
