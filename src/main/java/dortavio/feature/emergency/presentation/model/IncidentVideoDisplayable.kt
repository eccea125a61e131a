/*
 * Holds a video's URL and name for display; either may be null.
 */
package dortavio.feature.emergency.presentation.model

data class IncidentVideoDisplayable(
    val url: String?,
    val video_name: String?,
)
