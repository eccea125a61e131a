/*
 * Holds a video event type and its video path, both nullable.
 */
package app.device.props

import dortavio.core.bt.model.command.PropVideoEvent

data class PropVideoEventIncidentData(
    var videoEvent: PropVideoEvent.VideoEventType?,
    var videoPath: String?
)
