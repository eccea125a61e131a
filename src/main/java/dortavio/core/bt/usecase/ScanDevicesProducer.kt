/*
 * Runs a Bluetooth scan for as long as a producer scope is open. Each result goes to the manager's
 * onDeviceFound, and a failed scan sends a ScanFailure.
 */
package dortavio.core.bt.usecase

import event.Result2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import dortavio.core.bt.model.scan.DSScanCallback
import dortavio.core.bt.model.scan.DSScanResult
import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.error.ScanFailure

internal class ScanDevicesProducer(
    private val useCase: AvailableDevicesUseCase
) {
    suspend fun ProducerScope<Result2<*>>.produceScanDevices() {
        val callback = object : DSScanCallback() {
            override fun onScanFailed(errorCode: Int) {
                // The error code is ignored, so every failure becomes SCAN_FAILED, and the channel
                // stays open.
                trySend(Result2.Failure(ScanFailure(ErrorType.Bluetooth.SCAN_FAILED)))
            }

            override fun onScanResult(callbackType: Int, result: DSScanResult) {
                useCase.btManager.onDeviceFound(result)
            }
        }
        useCase.btManager.startScan(callback)
        // Suspends until the channel is closed or cancelled, then stops the scan with the same
        // callback instance.
        awaitClose { useCase.btManager.stopScan(callback) }
    }
}
