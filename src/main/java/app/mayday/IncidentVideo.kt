/*
 * Holds an optional video URL and name; either may be absent.
 */
package app.mayday

data class IncidentVideo(
    val url: String?,
    val video_name: String?,
)
