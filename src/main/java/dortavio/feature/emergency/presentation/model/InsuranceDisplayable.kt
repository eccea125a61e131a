/*
 * Holds insurance contact details and email or SMS notification flags for display, and formats the
 * phone once when built.
 */
package dortavio.feature.emergency.presentation.model

import dortavio.core.ui.utils.PhoneUtils

data class InsuranceDisplayable(
    val carrier: String = "",
    val countryCode: String = "",
    val phone: String = "",
    val email: String = "",
    val policy: String = "",
    val isEmailActivated: Boolean = false,
    val isSmsActivated: Boolean = false,
) {
    /**
     * Formatted from phone alone, without countryCode; as a body property it is left out of
     * equals, hashCode and toString.
     */
    val formattedPhone = PhoneUtils.getFormatMobileNumber(phone)
}
