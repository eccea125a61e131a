/*
 * A video attached to an incident report, with nullable URL and name.
 */
package dortavio.feature.emergency.data.remote.response

data class IncidentVideo (
    val url        : String?,
    val video_name : String?
)
