/*
 * Checks an email string against MailMatcher and returns ValidationSuccess or a ValidationError
 * carrying a resource message.
 */
package app.validation

import dortavio.core.ui.usecase.validators.core.MailMatcher
import app.dialogs2.StringResources
import uitext.ResourceText

class EmailValidator constructor(
    private val matcher: MailMatcher,
) {
    /**
     * The order matters. A blank optional address passes, a blank mandatory one gets the
     * required-field message, and only non-blank input reaches the matcher. For example, "  "
     * passes when mandatory is false but fails when it is true.
     */
    fun validate(mail: String, mandatory: Boolean) = when {
        mandatory.not() && mail.isBlank() -> ValidationSuccess
        mail.isBlank() -> ValidationError(
            ResourceText(StringResources.main_required_field_title),
        )
        matcher.matches(mail).not() -> ValidationError(
            ResourceText(StringResources.main_email_validation_error_title),
        )
        else -> ValidationSuccess
    }
}
