/*
 * Groups incident reports under one request id, and total defaults to zero.
 */
package dortavio.feature.emergency.domain.model

data class IncidentReportsList(
    val total: Int = 0,
    val request_id: String,
    var incident_reports: List<IncidentReportDetails>
)
