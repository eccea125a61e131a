/*
 * Holds a person's contact and medical details for display; allergies and medications are
 * nullable, the rest default to empty.
 */
package dortavio.feature.emergency.presentation.model

import dortavio.core.ui.utils.PhoneUtils

data class MyInfoDisplayable(
    val firstName: String = "",
    val lastName: String = "",

    val email: String = "",

    val countryCode: String = "",
    val phone: String = "",

    val bloodType: String = "",
    val knowAllergies: String? = null,
    val medications: String? = null
) {
    /**
     * Formatted from phone alone, computed once per instance; it is outside the constructor, so
     * equality ignores it.
     */
    val formattedPhone = PhoneUtils.getFormatMobileNumber(phone)
}
