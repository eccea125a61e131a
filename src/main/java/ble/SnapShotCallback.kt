package ble

import dortavio.core.bt.error.ErrorType

/**
 * Result of a snapshot a DortaVioBtDevice asked its dash camera for.
 */
interface SnapShotCallback {
    fun sendSuccess()
    fun sendError(error: ErrorType.Bluetooth)
}
