/*
 * Checks a full phone string with PhoneMatcher and returns ValidationSuccess or a ValidationError
 * carrying a resource message.
 */
package app.validation

import dortavio.core.ui.usecase.validators.core.PhoneMatcher
import app.dialogs2.StringResources
import uitext.ResourceText

class PhoneValidator constructor(private val matcher: PhoneMatcher) {
    /**
     * A blank number passes at once. Any other input must satisfy isValidPhone, or the
     * invalid-number message is returned.
     */
    fun validate(fullPhone: String) = when {
        fullPhone.isBlank() -> ValidationSuccess
        fullPhone.isBlank() -> ValidationError(
            message = ResourceText(StringResources.emergency_services_mobile_number_required),
        )
        !matcher.isValidPhone(fullPhone) -> ValidationError(
            message = ResourceText(StringResources.account_invalid_mobile_title),
        )
        else -> ValidationSuccess
    }
}
