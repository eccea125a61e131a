/*
 * Implements PhoneMatcher with libphonenumber, treating the input as international digits with the
 * country code but without the leading plus.
 */
package dortavio.core.ui.usecase.validators.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import dortavio.core.ui.usecase.validators.core.PhoneMatcher

internal class GooglePhoneMatcher : PhoneMatcher {

    override fun isValidPhone(phone: String): Boolean {
        val instance = PhoneNumberUtil.getInstance()
        return runCatching {
            val phoneNumber = instance.parse("+$phone", "")

            // isPossibleNumber checks plausibility, mainly length, rather than full validity; any
            // parse exception becomes false through getOrDefault.
            instance.isPossibleNumber(phoneNumber)
        }.getOrDefault(false)
    }
}
