/*
 * Pairs an optional first notice with an optional incident report.
 */
package dortavio.feature.emergency.presentation.model

data class IncidentReportDisplayable(
    var first_notice: NoticeDisplayable? = null,
    val incident_report: ReportDisplayable? = null
)
