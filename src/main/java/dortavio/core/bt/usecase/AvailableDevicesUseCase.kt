package dortavio.core.bt.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import event.Result2
import dortavio.core.bt.BtManager

/**
 * AvailableDevicesUseCase class is used to emit available Bluetooth
 * device information to a flow. It is initialized with a BtManager
 * object, which is responsible for managing Bluetooth connections.
 */
class AvailableDevicesUseCase(
    internal val btManager: BtManager
) {
    operator fun invoke(): Flow<Result2<*>> = flow {
        with(ScanDevicesFlowCollector(this@AvailableDevicesUseCase)) { collectScanDevices() }
    }

    /** Flow of available devices, produced with `callbackFlow`. */
    internal val availableDeviceFlow: Flow<Result2<*>> = callbackFlow {
        with(ScanDevicesProducer(this@AvailableDevicesUseCase)) { produceScanDevices() }
    }
}
