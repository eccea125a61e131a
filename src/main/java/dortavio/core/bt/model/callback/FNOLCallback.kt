/*
 * Reports that an FNOL video event has started, along with the device that raised it.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.values.VideoEventType

interface FNOLCallback {
    fun onFNOLStart(dsDevice: DSDevice, videoEventType: VideoEventType)
}
