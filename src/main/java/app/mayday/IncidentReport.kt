/*
 * Pairs a report id with delivery flags, recipient emails and insurer details.
 */
package app.mayday

data class IncidentReport(
    val report_id: String,
    val sendToInsurance: Boolean,
    val sendToEmail: Boolean,
    val emailsList: List<String>,
    val insuranceData: InsuranceData
)
