/*
 * Gives a one-shot answer to whether the active network offers internet access. The call goes
 * through an interface-typed field, which is fixed to BaseImpl.
 */
package dortavio.core.common.network.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Utility for querying the internet connected state
 */
object ConnectedCompat {
    private val impl: ConnectedCompatImpl = BaseImpl

    interface ConnectedCompatImpl {
        fun isConnected(connectivityManager: ConnectivityManager): Boolean
    }

    object BaseImpl : ConnectedCompatImpl {
        @Suppress("DEPRECATION")
        override fun isConnected(connectivityManager: ConnectivityManager): Boolean {
            val activeNetwork: Network? = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // A null active network or null capabilities gives false. Only the internet capability
            // is checked, not validation.
            return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    fun isConnected(connectivityManager: ConnectivityManager): Boolean {
        return impl.isConnected(connectivityManager)
    }
}
