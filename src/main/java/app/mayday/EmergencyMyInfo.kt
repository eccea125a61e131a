/*
 * Holds the user's own emergency profile: name, contact, blood type, and nullable phone,
 * allergies, medications and user id.
 */
package app.mayday

data class EmergencyMyInfo(
    val firstName: String,
    val lastName: String,
    val email: String,
    val countryCode: String,
    val phone: String?,
    val bloodType: String,
    val allergies: String?,
    val medications: String?,
    val isGamificationDisabled: Boolean,
    val userId: String?
)
