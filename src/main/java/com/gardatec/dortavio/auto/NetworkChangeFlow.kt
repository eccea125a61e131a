package com.gardatec.dortavio.auto

import android.content.IntentFilter
import android.net.ConnectivityManager
import com.gardatec.dortavio.utility.NetworkStateReceiver
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Register a network state receiver that reports into this producer until it is closed. */
suspend fun ProducerScope<Any>.registerNetworkChanges(controller: AutoSessionController) {
    val receiver = NetworkStateReceiver()
    receiver.setListener(FirebaseTokenCallback(this))
    val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    controller.context.registerReceiver(receiver, filter)
    // awaitClose keeps the producer suspended and unregisters the receiver on close or
    // cancellation, so each registration is released exactly once.
    awaitClose { controller.context.unregisterReceiver(receiver) }
}
