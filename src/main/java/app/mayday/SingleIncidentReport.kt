/*
 * Pairs an optional first notice with an optional incident report.
 */
package app.mayday

data class SingleIncidentReport(
    var first_notice: FirstNotice?,
    val incident_report: IncidentReportDetails?,
)
