/*
 * Runs a Bluetooth scan as a cold flow of ResultState<Unit>: each collection emits Loading first,
 * fails at once when Bluetooth is off, and otherwise starts a scan through BtManager. Found
 * devices go to BtManager rather than downstream, and the scan stops when the collector cancels.
 */
package dortavio.core.bt.usecase

import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import dortavio.core.bt.BtManager
import dortavio.core.bt.error.BLEScanThrowable
import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.scan.DSScanCallback
import dortavio.core.bt.model.scan.DSScanResult
import dortavio.core.common.network.ResultState

/**
 * Use case for scanning available devices
 */
class ScanDevicesUseCase @Inject constructor(
    private val btManager: BtManager,
) {

    operator fun invoke(): Flow<ResultState<Unit>> = flow {

        // Checked on every collection, so collecting again after Bluetooth is enabled starts a
        // scan.
        if (!btManager.isEnable) {
            emit(ResultState.Failure(BLEScanThrowable.BluetoothDisabled))
            return@flow
        }

        availableDeviceFlow.collect { state ->
            when (state) {
                is ResultState.Failure -> emit(ResultState.Failure(state.error))
                is ResultState.Success -> emit(ResultState.Success(Unit))
                else -> Unit
            }
        }

    }.onStart {
        emit(ResultState.Loading)
    }.cancellable()

    /**
     * Each collector registers its own callback, and awaitClose holds the channel open until
     * cancellation, then stops that same callback's scan.
     */
    private val availableDeviceFlow: Flow<ResultState<DSDevice>> = callbackFlow {
        val scanCallback = object : DSScanCallback() {
            override fun onScanResult(callbackType: Int, result: DSScanResult) {
                btManager.onDeviceFound(result)
            }

            override fun onScanFailed(errorCode: Int) {
                // trySend leaves the channel open, so collection continues after a scan failure
                // until cancelled.
                trySend(ResultState.Failure(BLEScanThrowable.ScanFailure(ErrorType.Bluetooth.SCAN_FAILED)))
            }
        }
        btManager.startScan(scanCallback)
        awaitClose { btManager.stopScan(scanCallback) }
    }
}
