package dortavio.feature.emergency.domain.model

/**
 * Clean data model representing the emergency contact.
 */
data class EmergencyContact(
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobileNumber: String,
    val countryCode: String,
    val isEmailEnabled: Boolean,
    val isSMSEnabled: Boolean
)
