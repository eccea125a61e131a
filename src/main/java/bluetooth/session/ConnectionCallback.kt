package bluetooth.session

import dortavio.core.bt.error.DSError

/**
 * GATT connection events of one device, delivered by BleGattCallback to every callback the device
 * holds. Each event does nothing unless overridden.
 */
abstract class ConnectionCallback {
    /** newState is a BluetoothProfile.STATE_* value. */
    open fun onConnectionStateChanged(newState: Int) {}
    open fun onServicesFound() {}
    open fun onServicesNotFound() {}
    open fun onMtuSet() {}
    open fun onMtuFailed() {}
    open fun onRssiValueChanged(rssi: Int) {}
    open fun onFailure(error: DSError) {}
    open fun onError(error: DSError) {}
}
