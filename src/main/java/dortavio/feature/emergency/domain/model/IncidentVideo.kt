/*
 * Pairs an incident video's name with its URL, and both may be null.
 */
package dortavio.feature.emergency.domain.model

data class IncidentVideo(
    val url: String?,
    val video_name: String?
)
