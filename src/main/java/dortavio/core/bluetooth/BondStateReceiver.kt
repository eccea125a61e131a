/*
 * Forwards bond-state broadcasts to the matching connected device, matched by Bluetooth address.
 */
package dortavio.core.bluetooth

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class BondStateReceiver(
    private val deviceManager: BluetoothDeviceManager
) : BroadcastReceiver() {

    override fun onReceive(ctx: Context, intent: Intent) {
        val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)

        // Only the first connected device whose address equals the broadcast device's address gets
        // the new bond state, and a broadcast without a device is ignored.
        val matchingDevice = deviceManager.getConnectedDevices()
            .find { it.device.address == device?.address }
        if (matchingDevice != null && device != null) {
            matchingDevice.onBondStateChanged(device.bondState)
        }
    }
}
