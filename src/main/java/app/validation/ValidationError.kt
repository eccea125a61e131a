/*
 * Failure result of the validators, carrying the UiText to show the user.
 */
package app.validation

import uitext.UiText

data class ValidationError(val message: UiText) : ValidationResult() {
    override fun toString() = "Error(message=$message)"
}
