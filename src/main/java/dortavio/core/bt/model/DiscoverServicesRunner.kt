/*
 * Starts GATT service discovery on a connection, running it through waitPairingAndExecute.
 */
package dortavio.core.bt.model

import android.bluetooth.BluetoothGatt

internal suspend inline fun BleDeviceConnection.runDiscoverServices(
    gatt: BluetoothGatt,
) {
    waitPairingAndExecute {
        gatt.discoverServices()
    }
}
