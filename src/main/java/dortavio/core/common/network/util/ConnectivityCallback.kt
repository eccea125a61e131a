package dortavio.core.common.network.util

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

/**
 * Turns network callbacks into true/false values on the owning flow.
 */
class ConnectivityCallback(
    private val scope: ProducerScope<Boolean>
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // trySend never suspends; it drops the value if the channel is full or closed.
        scope.trySend(true)
    }

    override fun onLost(network: Network) {
        scope.trySend(false)
        super.onLost(network)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        scope.trySend(false)
    }

}
