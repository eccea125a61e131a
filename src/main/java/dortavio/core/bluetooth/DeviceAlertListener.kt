/*
 * Relays radar callbacks from one device to the manager's radar events listener, but only while
 * that device is the manager's main radar device, so callbacks from any other device are dropped.
 */
package dortavio.core.bluetooth

import bluetooth.session.BluetoothCallback
import app.settings2.RadarAlert
import dortavio.core.bt.model.DortaVioBtDevice

internal class DeviceAlertListener(
    private val deviceManager: BluetoothDeviceManager,
    private val dsDevice: DortaVioBtDevice
) : BluetoothCallback {
    override fun onResult(alert: RadarAlert, note: String?) {
        if (deviceManager.mainRadarDevice == dsDevice) {
            // The alert goes on with the device's radar model, or null when the device has no
            // radar model, and the incoming note is not passed.
            BluetoothDeviceManager.getRadarEventsListener(deviceManager).onResult(
                alert,
                dsDevice.mRadarModel?.model
            )
        }
    }

    override fun onEnabledChanged(enabled: Boolean) {
        if (deviceManager.mainRadarDevice == dsDevice) {
            BluetoothDeviceManager.getRadarEventsListener(deviceManager).onEnabledChanged(enabled)
        }
    }

    override fun getLatitude() {
        if (deviceManager.mainRadarDevice == dsDevice) {
            BluetoothDeviceManager.getRadarEventsListener(deviceManager).getLatitude()
        }
    }
}
