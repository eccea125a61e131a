/*
 * Pairs one incident report with its first notice; both default to null when absent.
 */
package dortavio.feature.emergency.data.remote.response

data class SingleIncidentReportResponse(
    var first_notice: FirstNotice? = null,
    val incident_report: IncidentReport? = null
)
