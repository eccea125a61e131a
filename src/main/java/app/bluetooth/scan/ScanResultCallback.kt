/*
 * Adapts Android's ScanCallback to DeviceScanCallback. Each result, single or batched, goes
 * through DeviceMapper. Only mapped connections reach dsCallback.
 */
package app.bluetooth.scan

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import dortavio.core.bt.usecase.DeviceScanCallback

internal class ScanResultCallback(
    private val dsCallback: DeviceScanCallback,
) : ScanCallback() {

    override fun onScanResult(
        callbackType: Int,
        result: ScanResult,
    ) = DeviceMapper.mapScanResult(result)?.let(dsCallback::onResult) ?: Unit

    /**
     * Unnamed devices are filtered out first. onBatchResults is called only if at least one
     * connection remains.
     */
    override fun onBatchScanResults(results: List<ScanResult>) = results
        .mapNotNull(DeviceMapper::mapScanResult)
        .takeIf(List<DeviceConnection>::isNotEmpty)
        ?.let(dsCallback::onBatchResults)
        ?: Unit

    /**
     * The platform error code is not forwarded.
     */
    override fun onScanFailed(errorCode: Int) = dsCallback.onFailure()
}
