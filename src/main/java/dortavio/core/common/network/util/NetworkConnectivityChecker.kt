/*
 * Static entry point that forwards internet checks to NetworkUtilsImpl.INSTANCE, held as a
 * NetworkHelper.
 */
package dortavio.core.common.network.util

import android.net.ConnectivityManager

object NetworkConnectivityChecker {
    private val IMPL: NetworkHelper = NetworkUtilsImpl.INSTANCE

    fun isInternetAvailable(connectivityManager: ConnectivityManager): Boolean {
        return IMPL.isInternetAvailable(connectivityManager)
    }
}
