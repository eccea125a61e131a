/*
 * Emergency contact data for display; the defaults give an empty contact with email alerts on and
 * SMS off.
 */
package dortavio.feature.emergency.presentation.model

import dortavio.core.ui.utils.PhoneUtils

data class ContactDisplayable(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val countryCode: String = "",
    val isEmailActivated: Boolean = true,
    val isSmsActivated: Boolean = false,
) {
    /**
     * Computed once per instance from phoneNumber, and left out of equals and hashCode because it
     * sits in the class body.
     */
    val formattedPhone: String = PhoneUtils.getFormatMobileNumber(phoneNumber)
}
