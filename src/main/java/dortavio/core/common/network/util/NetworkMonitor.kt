/*
 * Exposes connectivity as a cold Flow of Booleans. Each collector first gets a snapshot from
 * ConnectedCompat, then updates from its own registered network callback, which is unregistered
 * when collection ends. Repeated equal values in a row are dropped.
 */
package dortavio.core.common.network.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkMonitor @Inject constructor(
    private val connectivityManager: ConnectivityManager,
) {
    val isConnected: Flow<Boolean> = callbackFlow {
        // Tracks the networks reported as available, so losing one of several is not reported as a
        // disconnect.
        val networks = mutableSetOf<Network>()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                networks.add(network)
                trySend(true)
            }

            override fun onLost(network: Network) {
                networks.remove(network)
                // With Wi-Fi and cellular both available, losing Wi-Fi leaves one network, so this
                // sends true.
                trySend(networks.isNotEmpty())
                super.onLost(network)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                trySend(false)
            }
        }

        // A network must have internet and be validated, and either transport type matches, so
        // Wi-Fi or cellular both count.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        // Sent before registering so collectors get a value at once. It checks only the internet
        // capability, so it can differ from the stricter request below.
        trySend(ConnectedCompat.isConnected(connectivityManager))

        connectivityManager.registerNetworkCallback(request, callback)
        // Suspends until the collector cancels, then unregisters the callback.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }.distinctUntilChanged()
}
