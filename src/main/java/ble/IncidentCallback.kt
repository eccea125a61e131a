package ble

import app.device.props.PropVideoEventIncidentData
import dortavio.core.bt.model.values.VideoEventType

/**
 * Video events a DortaVioBtDevice's dash camera reports: an incident video to upload, a FNOL or
 * emergency video, and the MayDay stream starting or stopping.
 */
interface IncidentCallback {
    fun onVideoEventIncident(videoEventIncident: PropVideoEventIncidentData)
    fun onVideoEvent(videoEventType: VideoEventType)
    fun onStreamStarted()
    fun onStreamStopped()
}
