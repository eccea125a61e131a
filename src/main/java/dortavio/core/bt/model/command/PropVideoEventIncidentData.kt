/*
 * A mutable holder for a parsed video event type and path, either of which may be null.
 */
package dortavio.core.bt.model.command

data class PropVideoEventIncidentData(
    var videoEvent: PropVideoEvent.VideoEventType?,
    var videoPath: String?,
)
