package dortavio.feature.emergency.domain.model

/**
 * Clean data model representing the user's personal and medical information for emergencies.
 */
data class EmergencyMyInfo(
    val firstName: String,
    val lastName: String,
    val email: String,
    val countryCode: String,
    val phone: String?,
    val bloodType: String,
    val allergies: String?,
    val medications: String?,
    val isGamificationDisabled: Boolean = true,
    val userId: String? = null
)
