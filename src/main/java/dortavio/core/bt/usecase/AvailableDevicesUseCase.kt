package dortavio.core.bt.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import model.Result
import dortavio.core.bluetooth.BluetoothDeviceManager

/**
 * AvailableDevicesUseCase class is used to emit available Bluetooth
 * device information to a flow. It is initialized with a BluetoothDeviceManager
 * object, which is responsible for managing Bluetooth connections.
 */
class AvailableDevicesUseCase(
    private val btManager: BluetoothDeviceManager
) {
    /** Flow of available devices, produced with `callbackFlow`. */
    private val availableDeviceFlow: Flow<Result> = callbackFlow {
        ScanDevicesProducer(this)
    }
}
