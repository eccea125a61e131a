/*
 * Checks an e-mail field in order. Blank input passes when the field is optional and fails with
 * the required-field text when it is mandatory; otherwise the MailMatcher decides between success
 * and the format error.
 */
package dortavio.core.ui.usecase.validators

import dortavio.core.ui.R
import dortavio.core.ui.usecase.validators.core.MailMatcher
import dortavio.core.ui.usecase.validators.utils.UniversalText

/**
 * Mail|E-Mail
 */
class ValidateMail(
    private val matcher: MailMatcher,
) {

    operator fun invoke(
        mail: String,
        required: Boolean = true,
    ): ValidationResult = when {
        // Whitespace-only input counts as blank, so "  " passes here with required = false but
        // fails on the next branch with required = true.
        !required && blank(mail) -> ValidationResult.Success
        blank(mail) -> ValidationResult.Error(UniversalText.Resource(R.string.main_required_field_title))
        notMatches(mail) -> ValidationResult.Error(UniversalText.Resource(R.string.main_email_validation_error_title))
        else -> ValidationResult.Success
    }

    private fun blank(mail: String) = mail.isBlank()
    private fun notMatches(mail: String) = !matcher.matches(mail)

    // Same check with the form results of app.validation, for the screens that hold those.
    fun validate(mail: String, mandatory: Boolean) = app.validation.EmailValidator(matcher).validate(mail, mandatory)
}
