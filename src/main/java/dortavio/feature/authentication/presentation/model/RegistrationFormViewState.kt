/*
 * Holds the registration form's state as an immutable snapshot. It keeps the entered values, the
 * country list, two display flags and one validation result for each checked field. canRegister
 * turns those results into a single yes-or-no answer.
 */
package dortavio.feature.authentication.presentation.model

import dortavio.core.common.model.Country
import dortavio.core.ui.usecase.validators.ValidationResult
import dortavio.core.ui.usecase.validators.utils.UniversalText

data class RegistrationFormViewState(
    val firstName: String = "",

    val email: String = "",

    val selectedCountry: Country = Country(-1, "", "", ""),

    val password: String = "",

    val confirmPassword: String = "",

    val marketingOption: Boolean = false,

    val appVersion: String = "",

    val alreadyRegistered: Boolean = false,
    val showFormError: Boolean = false,

    val countries: List<Country> = emptyList(),

    val firstNameValidation: ValidationResult = ValidationResult.Error(UniversalText.Empty),

    val emailValidation: ValidationResult = ValidationResult.Error(UniversalText.Empty),

    val passwordValidation: ValidationResult = ValidationResult.Error(UniversalText.Empty),

    val confirmPasswordValidation: ValidationResult = ValidationResult.Error(UniversalText.Empty)
) {
    /**
     * Recomputed on every read, and true only when all four validation results are Success. Each
     * result defaults to an Error with empty text, so a freshly built state yields false until
     * every field has passed validation.
     */
    val canRegister: Boolean
        get() {
            return listOf(
                firstNameValidation,
                emailValidation,
                passwordValidation,
                confirmPasswordValidation
            ).all { validationResult -> validationResult is ValidationResult.Success }
        }
}
