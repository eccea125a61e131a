/*
 * Holds the user's name, contact and medical details for display; allergies, medications and user
 * id are nullable.
 */
package app.emergency2

import dortavio.core.ui.utils.PhoneNumberFormatter

data class MyInfoDisplayable(
    val firstName: String,
    val lastName: String,
    val email: String,
    val countryCode: String,
    val phone: String,
    val bloodType: String,
    val knowAllergies: String?,
    val medications: String?,
    val userId: String?,
) {
    /**
     * Derived once at construction, outside equals and copy.
     */
    private val formattedPhone = PhoneNumberFormatter.formatPhoneNumber(phone)
}
