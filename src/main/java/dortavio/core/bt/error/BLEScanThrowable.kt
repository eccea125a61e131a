/*
 * Closed set of BLE scan failures: either Bluetooth is off, or a scan failed with a given
 * ErrorType.Bluetooth.
 */
package dortavio.core.bt.error

sealed class BLEScanThrowable : Throwable() {
    object BluetoothDisabled : BLEScanThrowable()
    data class ScanFailure(val error: ErrorType.Bluetooth) : BLEScanThrowable()
}
