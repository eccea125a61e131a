/*
 * Pairs an optional first notice with optional report details, and either may be null.
 */
package dortavio.feature.emergency.domain.model

data class SingleIncidentReport(
    var first_notice: FirstNotice? = null,
    val incident_report: IncidentReportDetails? = null
)
