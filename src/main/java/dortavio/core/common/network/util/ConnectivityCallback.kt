/*
 * Turns system network callbacks into Boolean connection values sent to a producer channel,
 * keeping a set of the networks currently available.
 */
package dortavio.core.common.network.util

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

class ConnectivityCallback(
    private val scope: ProducerScope<Boolean>
) : ConnectivityManager.NetworkCallback() {

    private val availableNetworks = mutableSetOf<Network>()

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        synchronized(availableNetworks) { availableNetworks.add(network) }
        scope.trySend(true)
    }

    override fun onLost(network: Network) {
        // Remove and test emptiness under one lock so a concurrent onAvailable cannot slip between
        // them; with two networks up, losing one still sends true.
        val stillConnected = synchronized(availableNetworks) {
            availableNetworks.remove(network)
            availableNetworks.isNotEmpty()
        }
        scope.trySend(stillConnected)
        super.onLost(network)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        scope.trySend(false)
    }

}
