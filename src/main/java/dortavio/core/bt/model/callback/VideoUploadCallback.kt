/*
 * Reports a video upload request from a device, together with the incident's parsed event type and
 * path.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.command.PropVideoEventIncidentData

interface VideoUploadCallback {
    fun onVideoUploadRequested(dsDevice: DSDevice, videoEventIncident: PropVideoEventIncidentData)
}
