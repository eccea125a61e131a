/*
 * Formats a phone number in international style. Blank input gives "", and a "+" is prepended when
 * missing, since parsing uses an empty region and relies on the country code. If parsing fails,
 * the prefixed input is returned unformatted.
 */
package dortavio.core.ui.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil

object PhoneNumberFormatter {
    fun formatPhoneNumber(phone: String?): String {
        if (phone.isNullOrBlank()) return ""

        val phoneUtil = PhoneNumberUtil.getInstance()
        val numberToParse = if (phone.startsWith("+")) phone else "+$phone"

        return runCatching {
            val parsed = phoneUtil.parse(numberToParse, "")
            phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        }.getOrElse { numberToParse }
    }
}
