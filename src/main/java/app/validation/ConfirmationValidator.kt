package app.validation

import uitext.ResourceText

class ConfirmationValidator {
    /**
     * Both values must be non-empty and equal, case included.
     */
    fun validate(errorResource: Int, password: String?, confirmation: String?): ValidationResult =
        if (!password.isNullOrEmpty() && !confirmation.isNullOrEmpty() && password == confirmation) {
            ValidationSuccess
        } else {
            ValidationError(ResourceText(errorResource))
        }
}
