/*
 * Forwards every result of the use case's device flow. When Bluetooth is disabled, a
 * NoDataException failure is emitted first and collection still proceeds.
 */
package dortavio.core.bt.usecase

import app.error2.NoDataException
import event.Result2
import kotlinx.coroutines.flow.FlowCollector

internal class ScanDevicesFlowCollector(private val useCase: AvailableDevicesUseCase) {
    suspend fun FlowCollector<Result2<*>>.collectScanDevices() {
        if (!useCase.btManager.isEnable) {
            emit(Result2.Failure(NoDataException.INSTANCE))
        }
        useCase.availableDeviceFlow.collect { emit(it) }
    }
}
