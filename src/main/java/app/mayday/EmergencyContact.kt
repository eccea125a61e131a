/*
 * Holds one emergency contact and whether email and SMS are enabled for them.
 */
package app.mayday

data class EmergencyContact(
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobileNumber: String,
    val countryCode: String,
    val isEmailEnabled: Boolean,
    val isSMSEnabled: Boolean
)
