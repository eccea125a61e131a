package app.validation

import matchers.EmailMatcher
import app.dialogs2.StringResources
import uitext.ResourceText

class EmailValidator constructor(
    private val matcher: EmailMatcher,
) {
    /**
     * Order matters: an optional blank address passes, and a mandatory blank one gets the required
     * message before the matcher runs.
     */
    fun validate(mail: String, mandatory: Boolean) = when {
        mandatory.not() && mail.isBlank() -> ValidationSuccess
        mail.isBlank() -> ValidationError(
            ResourceText(resource = StringResources.main_required_field_title),
        )
        matcher.match(mail).not() -> ValidationError(
            ResourceText(resource = StringResources.main_email_validation_error_title),
        )
        else -> ValidationSuccess
    }
}
