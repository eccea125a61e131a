/*
 * Carries a contact's names, email, phone, country code and alert toggles, formatting the phone
 * once at construction.
 */
package app.emergency2

import dortavio.core.ui.utils.PhoneNumberFormatter

internal data class ContactDisplayable(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val countryCode: String,
    val isEmailActivated: Boolean,
    val isSmsActivated: Boolean,
) {
    /**
     * Declared in the body, so equals, hashCode and toString leave it out.
     */
    val formattedPhone: String = PhoneNumberFormatter.formatPhoneNumber(phoneNumber)

    /**
     * Empty contact with email alerts on and SMS off.
     */
    constructor() : this("", "", "", "", "", true, false)
}
