/*
 * Reports whether a snapshot request succeeded or failed with a Bluetooth error type.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.error.ErrorType

interface SnapShotCallback {
    fun onSuccess()
    fun onFailure(error: ErrorType.Bluetooth)
}
