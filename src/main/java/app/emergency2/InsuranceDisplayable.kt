/*
 * Holds insurance carrier, contact and policy details for display, each defaulting to empty or
 * false.
 */
package app.emergency2

import dortavio.core.ui.utils.PhoneNumberFormatter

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
     * Derived once at construction, outside equals and copy.
     */
    private val formattedPhone = PhoneNumberFormatter.formatPhoneNumber(phone)
}
