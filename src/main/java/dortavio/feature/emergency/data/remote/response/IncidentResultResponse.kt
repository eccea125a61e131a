/*
 * Wraps the incident reports returned for one request id, with total defaulting to zero.
 */
package dortavio.feature.emergency.data.remote.response

data class IncidentResultResponse(
    val total               : Int = 0,
    val request_id          : String,
    var incident_reports    : List<IncidentReport>
)
