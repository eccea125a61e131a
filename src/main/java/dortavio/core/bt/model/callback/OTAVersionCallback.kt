/*
 * Notifies that OTA version data has been read for the given device.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.model.DSDevice

interface OTAVersionCallback {
    fun onOTAVersionRead(dsDevice: DSDevice)
}
