/*
 * Pairs a platform BLE scan result with the DSDevice built from it, and exists only when that
 * device build succeeds.
 */
package dortavio.core.bt.model.scan

import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.utils.toDeviceType

class DSScanResult private constructor(val scanResult: ScanResult, val dsDevice: DSDevice) {
    companion object {
        @SuppressLint("MissingPermission")
        fun build(scanResult: ScanResult): DSScanResult? {
            // A null device rejects the whole result, so build returns null.
            val device = DSDevice.build(scanResult.device, scanResult.toDeviceType()) ?: return null
            return DSScanResult(scanResult, device)
        }
    }
}
