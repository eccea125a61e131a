/*
 * Registers a receiver for adapter state-change broadcasts, handing it this producer scope, and
 * keeps it registered until the channel closes.
 */
package dortavio.core.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend inline fun ProducerScope<Int>.AdapterStateProducer(
    deviceManager: BluetoothDeviceManager
) {
    val receiver = AdapterStateReceiver(deviceManager, this)
    val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
    deviceManager.context.registerReceiver(receiver, intentFilter)
    // Unregistering on close stops the context from keeping the receiver.
    awaitClose { deviceManager.context.unregisterReceiver(receiver) }
}
