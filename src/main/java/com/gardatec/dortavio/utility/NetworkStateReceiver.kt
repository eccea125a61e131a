package com.gardatec.dortavio.utility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Registered for CONNECTIVITY_ACTION; tells the listener on each broadcast whether a network with
 * internet access is active.
 */
class NetworkStateReceiver : BroadcastReceiver() {

    private var listener: ToggleCallback? = null

    fun setListener(listener: ToggleCallback?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        val connected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        listener?.onStateChanged(connected)
    }
}
