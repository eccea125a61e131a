/*
 * Joins a Wi-Fi network given by SSID and WPA2 passphrase, and routes this process's traffic
 * through it. connect stores the credentials and reports success at once if the device is already
 * on that SSID. Otherwise it registers a single shared callback with a network request, and the
 * callback type is chosen in init by SDK level. The callback calls back into
 * bindProcessWhenConnected or notifyConnectionFailed, and these report the outcome to the
 * WifiStateListener. disconnect unbinds the process, drops the matching network suggestion on
 * Android 10 and later, and unregisters the callback.
 */
package com.gardatec.gallery.data.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import app.analytics.mapping.DebugLogging
import app.analytics.events.CustomMessageException

class WifiConnectionManager(
    context: Context,
    private val wifiConnectionListener: WifiStateListener
) {

    private val connectivityManager: ConnectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * One instance serves the whole life of this object; registering it again while it is still
     * registered is rejected, so each registration is preceded by an unregister.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback

    private val wifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * Read once in init and then only returned by is5gSupported().
     */
    private val is5gSupported: Boolean

    /**
     * SSID and password are null until the first connect; the callback path and disconnect read
     * them back, so a later connect overwrites what an earlier pending request is checked against.
     */
    private var SSID: String? = null
    private var password: String? = null


    /**
     * Acts only when the current Wi-Fi SSID equals the stored one; otherwise no listener method is
     * called. Each of the ten passes sleeps 200 ms while the active network is missing or not
     * Wi-Fi, so the wait before binding is at most about two seconds, and the bind is attempted
     * after the loop either way.
     */
    internal fun bindProcessWhenConnected(network: Network) {
        if (isConnectedTo(SSID)) {
            for (i in 0..9) {
                val networkNullable: Network? = connectivityManager.activeNetwork
                val capabilities = networkNullable?.let {
                    connectivityManager.getNetworkCapabilities(
                        it
                    )
                }
                if (networkNullable == null || capabilities == null || !capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    )
                ) {
                    try {
                        Thread.sleep(200)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }

            // bindProcessToNetwork returns false when binding fails; that case is reported as a
            // failure and logged.
            if (connectivityManager.bindProcessToNetwork(network)) {
                wifiConnectionListener.onConnected()
            } else {
                wifiConnectionListener.onConnectionFailed()

                DebugLogging.logExceptionWithAttributes(
                    WifiConnectionManager::class.java.name,
                    CustomMessageException("Failed to bind with network"),
                    HashMap()
                )
            }
        }
    }

    internal fun notifyConnectionFailed() {
        wifiConnectionListener.onConnectionFailed()
    }

    /**
     * From Android 12 (API 31) on, the callback includes location info so that Wi-Fi details stay
     * available; older versions use the plain callback.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            networkCallback = WifiNetworkCallbackApi31(
                this
            )
        } else {
            networkCallback = WifiNetworkCallbackLegacy(
                this
            )
        }

        is5gSupported = wifiManager.is5GHzBandSupported
    }

    /**
     * When Wi-Fi is disabled, this returns without calling the listener at all.
     */
    fun connect(SSID: String, password: String) {

        this.SSID = SSID
        this.password = password

        if (wifiManager.isWifiEnabled) {
            if (isConnectedTo(SSID)) {
                wifiConnectionListener.onConnected()
            } else {
                // Below Android 10 the request matches any trusted Wi-Fi network, whether or not
                // it has internet, so the SSID check in bindProcessWhenConnected decides whether
                // it is the right one.
                val request: NetworkRequest? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // We are on SDK < 29 and thus cannot use specifiers for identification.

                    NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .removeCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET
                        ) // The default removed
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED).build()
                } else {
                    // The fields are copied into locals so that the null checks smart-cast them
                    // for the builder calls.
                    val ssid = this.SSID
                    val password = this.password
                    if (ssid != null && password != null) {
                        // We are on SDK >= 29 and thus can use specifier for identification.

                        val specifier: WifiNetworkSpecifier =
                            WifiNetworkSpecifier.Builder().setSsid(ssid)
                                .setWpa2Passphrase(password).build()

                        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                            .setNetworkSpecifier(specifier).build()
                    } else {
                        null
                    }
                }

                if (request == null) {
                    wifiConnectionListener.onConnectionFailed()
                } else {
                    // A request still pending from an earlier connect is dropped first, as the
                    // callback can be registered only once.
                    try {
                        connectivityManager.unregisterNetworkCallback(networkCallback)
                    } catch (e: IllegalArgumentException) {
                    }
                    // registerNetworkCallback only listens for matching networks. requestNetwork
                    // asks the system to bring up the specified network and calls onUnavailable if
                    // none comes up within REQUEST_TIMEOUT (60000 ms).
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        connectivityManager.registerNetworkCallback(
                            request,
                            networkCallback
                        )
                    } else {
                        connectivityManager.requestNetwork(
                            request, networkCallback, REQUEST_TIMEOUT
                        )
                    }
                }
            }
        }
    }

    /**
     * The argument is only compared with the current SSID. The suggestion that is removed is built
     * from the SSID and password stored by connect, because the local val shadows the argument.
     */
    fun disconnect(ssid: String?) {
        if (wifiManager.isWifiEnabled && isConnectedTo(ssid)) {

            unbindProcess()

            val ssid = this.SSID
            val password = this.password
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ssid != null && password != null) {
                val suggestions: MutableList<WifiNetworkSuggestion> = ArrayList()

                val suggestion = WifiNetworkSuggestion.Builder()
                    .setSsid(ssid)
                    .setWpa2Passphrase(password)
                    .build()

                suggestions.add(suggestion)
                wifiManager.removeNetworkSuggestions(suggestions)
            }
        }

        // Also a request that never reached the network is dropped. Throws
        // IllegalArgumentException when the callback is not registered, such as after an earlier
        // disconnect.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Strips any leading and trailing double quotes from the reported SSID, so "\"Cam_1\""
     * compares as Cam_1; a null argument never matches.
     */
    internal fun isConnectedTo(ssid: String?): Boolean {
        val info = wifiManager.connectionInfo
        return info.getSSID().replace("^\"*".toRegex(), "").replace("\"*$".toRegex(), "") == ssid
    }

    fun isWifiEnabled(): Boolean {
        return wifiManager.isWifiEnabled
    }

    fun is5gSupported(): Boolean {
        return is5gSupported
    }

    /**
     * Binding to null returns the process to the system default network.
     */
    internal fun unbindProcess() {
        connectivityManager.bindProcessToNetwork(null)
    }

    companion object {
        private const val TAG = "DS-WifiConnectionManager"

        /**
         * Milliseconds; only passed to requestNetwork on Android 10 and later.
         */
        private const val REQUEST_TIMEOUT = 60000
    }
}
