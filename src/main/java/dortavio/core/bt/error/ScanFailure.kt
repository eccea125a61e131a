/*
 * Carries a Bluetooth error type as an AppException, and compares scan failures by that error.
 */
package dortavio.core.bt.error

import app.error2.AppException

data class ScanFailure(
    val error: ErrorType.Bluetooth,
) : AppException()
