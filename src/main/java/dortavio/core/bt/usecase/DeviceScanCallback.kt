package dortavio.core.bt.usecase

import app.bluetooth.scan.DeviceConnection

/**
 * Receives the devices a BluetoothDeviceManager scan finds; the callback is also the key its scan
 * is stopped by.
 */
interface DeviceScanCallback {
    fun onResult(deviceConnection: DeviceConnection)
    fun onBatchResults(deviceConnections: List<DeviceConnection>)
    fun onFailure()
}
