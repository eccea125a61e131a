/*
 * Reports a mayday start or cancel for a given device, or a Bluetooth failure.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.error.ErrorType
import dortavio.core.bt.model.DSDevice

interface MayDayCallback {
    fun onMaydayStart(dsDevice: DSDevice)
    fun onMaydayCancel(dsDevice: DSDevice)
    fun onFailure(error: ErrorType.Bluetooth)
}
