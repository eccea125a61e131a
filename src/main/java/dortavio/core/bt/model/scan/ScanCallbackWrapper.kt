/*
 * Adapts the platform ScanCallback to DSScanCallback by converting each ScanResult through
 * DSScanResult.build and silently dropping the ones it rejects.
 */
package dortavio.core.bt.model.scan

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

class ScanCallbackWrapper(private val dsCallback: DSScanCallback) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        // Unrecognised results are dropped without notifying the listener.
        val dsScanResult = DSScanResult.build(result) ?: return
        dsCallback.onScanResult(callbackType, dsScanResult)
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        // Only forward batches that contain at least one recognised device
        val dsScanResults = results.mapNotNull { DSScanResult.build(it) }
            .takeIf { it.isNotEmpty() } ?: return
        dsCallback.onBatchScanResults(dsScanResults)
    }

    override fun onScanFailed(errorCode: Int) {
        // Errors pass straight through because they carry no result to convert.
        dsCallback.onScanFailed(errorCode)
    }
}
