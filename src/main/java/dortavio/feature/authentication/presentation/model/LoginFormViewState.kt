/*
 * Login form input plus its per-field validation results and loading and verification flags.
 */
package dortavio.feature.authentication.presentation.model

import dortavio.core.ui.usecase.validators.ValidationResult
import dortavio.core.ui.usecase.validators.utils.UniversalText

/**
 * Both errors start as Error(UniversalText.Empty), so a fresh form cannot sign in until each field
 * validates.
 */
data class LoginFormViewState(
    val isLoading: Boolean = false,
    val email: String = "",
    val password: String = "",
    val emailError: ValidationResult = ValidationResult.Error(UniversalText.Empty),
    val passwordError: ValidationResult = ValidationResult.Error(UniversalText.Empty),
    val isNotVerified: Boolean = false
) {
    /**
     * True only when both results are Success; for example, a valid email with a password Error
     * gives false.
     */
    val canSignIn
        get() = emailError is ValidationResult.Success && passwordError is ValidationResult.Success
}
