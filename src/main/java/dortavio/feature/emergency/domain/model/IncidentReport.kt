/*
 * Incident report carrying insurance and email delivery flags plus non-null insurer details.
 */
package dortavio.feature.emergency.domain.model

/**
 * Each instance created without emailsList gets its own fresh, mutable empty list.
 */
data class IncidentReport(
    val report_id: String,
    val sendToInsurance: Boolean,
    val sendToEmail: Boolean,
    val emailsList: MutableList<String> = mutableListOf(),
    val insuranceData: InsuranceData
) {
    data class InsuranceData(
        val carrier: String,
        val phoneNumber: String,
        val email: String,
        val policyNumber: String
    )
}
