package dortavio.core.bt.usecase

import event.Result2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.bluetooth.scan.DeviceConnection
import app.bluetooth.scan.ScanCallbackKey
import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.error.ScanFailure

internal class ScanDevicesProducer(
    private val useCase: AvailableDevicesUseCase
) {
    /**
     * Scan results go to the manager; only scan failures are sent downstream. Suspends until the
     * channel closes, then stops the scan.
     */
    suspend fun ProducerScope<Result2>.produceScanDevices() {
        val callback = object : ScanCallbackKey() {
            override fun onScanFailed() {
                trySend(Result2.Failure(ScanFailure(ErrorType.Bluetooth.SCAN_FAILED)))
            }

            override fun onScanResult(deviceFound: DeviceConnection) {
                useCase.btManager.onScanResult(deviceFound)
            }
        }
        useCase.btManager.startScan(callback)
        awaitClose { useCase.btManager.stopScan(callback) }
    }
}
