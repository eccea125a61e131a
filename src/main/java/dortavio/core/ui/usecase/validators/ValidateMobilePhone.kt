/*
 * Checks a full phone number in order. Blank input is fine when optional, and blank and mandatory
 * gives the missing-number error. Anything else must pass PhoneMatcher.isValidPhone or gets the
 * invalid-mobile error. The matcher comes in through the injected constructor.
 */
package dortavio.core.ui.usecase.validators

import javax.inject.Inject
import dortavio.core.ui.R
import dortavio.core.ui.usecase.validators.core.PhoneMatcher
import dortavio.core.ui.usecase.validators.utils.UniversalText

class ValidateMobilePhone @Inject constructor(
    val matcher: PhoneMatcher,

    ) {

    operator fun invoke(
        fullPhone: String,
        required: Boolean = true,
    ): ValidationResult = when {
        !required && blank(fullPhone) -> ValidationResult.Success
        blank(fullPhone) -> ValidationResult.Error(
            UniversalText.Resource(R.string.emergency_services_mobile_number_required)
        )
        // The matcher is only reached for non-blank input, so it never sees an empty or
        // whitespace-only string.
        notMatches(fullPhone) -> ValidationResult.Error(
            UniversalText.Resource(R.string.account_invalid_mobile_title)
        )
        else -> ValidationResult.Success
    }

    private fun blank(phone: String): Boolean = phone.isBlank()
    private fun notMatches(phone: String): Boolean = !matcher.isValidPhone(phone)

    // Same check with the form results of app.validation, for the screens that hold those.
    fun validate(fullPhone: String) = app.validation.PhoneValidator(matcher).validate(fullPhone)
}
