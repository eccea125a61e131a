/*
 * Holds an insurer's contact details and policy number, plus separate on/off flags for email and
 * SMS delivery.
 */
package app.mayday

data class EmergencyInsurance(
    val name: String,
    val email: String,
    val countryCode: String,
    val phone: String,
    val policyNumber: String,
    val isEmailEnabled: Boolean,
    val isSMSEnabled: Boolean
)
