package app.validation

import uitext.ResourceText

class PasswordValidator {
    /**
     * Empty, blank or shorter than minLength gives the error text; length counts spaces.
     */
    fun validate(password: String?, errorResource: Int, minLength: Int = 6): ValidationResult =
        if (password.isNullOrBlank() || password.length < minLength) {
            ValidationError(ResourceText(errorResource))
        } else {
            ValidationSuccess
        }
}
