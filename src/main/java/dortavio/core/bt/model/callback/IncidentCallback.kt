/*
 * Receives incident events that carry no device argument: an FNOL start with its event type, a
 * mayday start and cancel, and video upload requests with parsed incident data.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.model.command.PropVideoEventIncidentData
import dortavio.core.bt.model.values.VideoEventType

interface IncidentCallback {
    fun onFNOLStart(videoEventType: VideoEventType)
    fun onMaydayStart()
    fun onMaydayCancel()
    fun onVideoUploadRequested(videoEventIncident: PropVideoEventIncidentData)
}
