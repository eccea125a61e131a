/*
 * Exposes connectivity as a cold Boolean Flow, built afresh for each collector.
 */
package dortavio.core.common.network.util

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkStatusMonitor(val connectivityManager: ConnectivityManager) {
    /**
     * distinctUntilChanged collapses the seeded true and a following onAvailable true into a
     * single emission.
     */
    val isConnected = callbackFlow {
        val callback = ConnectivityCallback(this)
        // Only networks with validated internet on Wi-Fi or cellular reach the callback.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        // Seed with the current state so a value arrives even if no matching network ever triggers
        // a callback.
        trySend(NetworkConnectivityChecker.isInternetAvailable(connectivityManager))
        connectivityManager.registerNetworkCallback(request, callback)
        // Each collection registers its own callback and unregisters it when collection is
        // cancelled.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }.distinctUntilChanged()
}
