package dortavio.feature.emergency.domain.model

/**
 * Clean data model representing the emergency insurance provider info.
 */
data class EmergencyInsurance(
    val name: String,
    val email: String,
    val countryCode: String,
    val phone: String,
    val policyNumber: String,
    val isEmailEnabled: Boolean,
    val isSMSEnabled: Boolean
)
