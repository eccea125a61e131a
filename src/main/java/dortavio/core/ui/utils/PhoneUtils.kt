/*
 * Formats a phone number in international style for display, falling back to the unformatted text.
 */
package dortavio.core.ui.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil

object PhoneUtils {
    fun getFormatMobileNumber(number: String?): String {
        // Null or blank input yields an empty string.
        return if (number.isNullOrBlank()) {
            ""
        } else {
            val instance = PhoneNumberUtil.getInstance()
            // A plus anywhere in the string counts as already prefixed.
            val phone = runCatching { if (number.contains("+")) number else "+$number" }.getOrDefault(number)
            runCatching {
                val parse = instance.parse(phone, "")
                instance.format(parse,PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            }.getOrDefault(phone)
        }
    }
}
