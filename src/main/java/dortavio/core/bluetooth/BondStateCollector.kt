/*
 * Keeps a bond-state broadcast receiver registered for as long as the calling coroutine runs.
 */
package dortavio.core.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect

internal suspend inline fun BluetoothDeviceManager.BondStateCollector() {
    // The flow never emits, so awaitClose only serves to unregister the receiver when the flow is
    // cancelled.
    callbackFlow<Unit> {
        val action = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        val bondStateReceiver = BondStateReceiver(this@BondStateCollector)
        BluetoothDeviceManager.getContext(this@BondStateCollector).registerReceiver(bondStateReceiver, action)

        awaitClose {
            BluetoothDeviceManager.getContext(this@BondStateCollector).unregisterReceiver(bondStateReceiver)
        }
    }
        .collect()
}
