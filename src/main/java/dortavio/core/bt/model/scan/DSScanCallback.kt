/*
 * Base listener with empty default handlers, so subclasses override only the events they need.
 */
package dortavio.core.bt.model.scan

abstract class DSScanCallback {
    open fun onScanResult(callbackType: Int, result: DSScanResult) {}
    open fun onBatchScanResults(results: List<DSScanResult>) {}
    open fun onScanFailed(errorCode: Int) {}
}
