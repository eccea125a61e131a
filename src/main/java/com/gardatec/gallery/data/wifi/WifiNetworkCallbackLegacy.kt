/*
 * Hands network events on devices below Android 12 to WifiConnectionManager: an available network
 * goes to bindProcessWhenConnected and an unavailable one to notifyConnectionFailed.
 */
package com.gardatec.gallery.data.wifi

import android.net.ConnectivityManager
import android.net.Network

class WifiNetworkCallbackLegacy internal constructor(
    private val connectionManager: WifiConnectionManager
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        connectionManager.bindProcessWhenConnected(network)
    }

    override fun onUnavailable() {
        super.onUnavailable()

        connectionManager.notifyConnectionFailed()
    }
}
