/*
 * Immutable snapshot of the reset-password form: the email text, its validation result, a loading
 * flag and whether the email has been edited yet.
 */
package dortavio.feature.authentication.presentation.viewmodel

import app.validation.ValidationResult
import app.validation.ValidationSuccess

data class ResetPasswordViewState(
    val isInitialSetup: Boolean,
    val isLoading: Boolean,
    val email: String,
    val emailError: ValidationResult,
) {
    val hasEmailError: Boolean
        get() = emailError is ValidationSuccess
}
