/*
 * Wraps a list of incident reports together with a total count and a request id.
 */
package app.mayday

data class IncidentReportsList(
    val total: Int,
    val request_id: String,
    var incident_reports: List<IncidentReportDetails>,
)
