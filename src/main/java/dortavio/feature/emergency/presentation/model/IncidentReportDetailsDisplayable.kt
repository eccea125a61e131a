/*
 * Mutable incident-report details with status, id, send flags, insurance data and four emails.
 */
package dortavio.feature.emergency.presentation.model

data class IncidentReportDetailsDisplayable(
    var status: String? = null,
    var report_id: String? = null,
    var sendToInsurance: Boolean = false,
    var sendToEmail: Boolean = false,
    var insuranceData: InsuranceDetailsDisplayable? = null,
    var firstEmail: String = "",
    var secondEmail: String = "",
    var thirdEmail: String = "",
    var fourthEmail: String = ""
) {
    /**
     * Copied once at construction, empty strings included; later edits to the four email fields
     * don't update it.
     */
    var emails  = arrayListOf<String>(
        firstEmail,
        secondEmail,
        thirdEmail,
        fourthEmail
    )
}
