/*
 * When an FNOL event starts on a device, emits a warning snackbar whose text is the event type's
 * string resource. The device argument is not used.
 */
package com.gardatec.dortavio.bluetooth

import dortavio.core.bt.model.callback.FNOLCallback
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.values.VideoEventType
import dortavio.core.ui.view.SnackBarType

class VideoEventTypeListener(private val incidentManager: IncidentManager) : FNOLCallback {
    override fun onFNOLStart(dsDevice: DSDevice, videoEventType: VideoEventType) {
        incidentManager.emitIncidentEvent(
            SnackbarState(
                videoEventType.resInt,
                SnackBarType.WARNING
            )
        )
    }
}
