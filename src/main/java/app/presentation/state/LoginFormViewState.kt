/*
 * Snapshot of login form inputs, flags and per-field validation results.
 */
package app.presentation.state

import app.validation.ValidationResult
import app.validation.ValidationSuccess

data class LoginFormViewState(
    val isLoading: Boolean,
    val email: String,
    val password: String,
    val emailError: ValidationResult,
    val passwordError: ValidationResult,
    val isNotVerified: Boolean,
) {
    /**
     * True only if both results are ValidationSuccess; any other ValidationResult counts as
     * invalid.
     */
    fun isValid(): Boolean {
        return emailError is ValidationSuccess && passwordError is ValidationSuccess
    }
}
