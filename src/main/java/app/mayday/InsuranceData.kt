/*
 * Non-null insurer carrier, phone, email and policy number, as carried by an incident report.
 */
package app.mayday

data class InsuranceData(
    val carrier: String,
    val phoneNumber: String,
    val email: String,
    val policyNumber: String
)
