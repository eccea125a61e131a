/*
 * Passes each scanned device on to the manager's OTA version callback, and does nothing when that
 * callback is null.
 */
package dortavio.core.bluetooth

import bluetooth.session.BluetoothScanListener
import dortavio.core.bt.model.DortaVioBtDevice

internal class DeviceUpdateAdapter(private val deviceManager: BluetoothDeviceManager) :
    BluetoothScanListener {
    override fun onDeviceScanned(dsDevice: DortaVioBtDevice) {
        deviceManager.getOtaVersionCallback()?.onDeviceScanned(dsDevice)
    }
}
