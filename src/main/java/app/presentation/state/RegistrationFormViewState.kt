/*
 * Snapshot of the registration form: the entered fields, the chosen country, the available
 * countries, the app version, two flags, and a validation result for each checked field.
 */
package app.presentation.state

import app.mapui.data.Country
import app.validation.ValidationResult
import app.validation.ValidationSuccess

data class RegistrationFormViewState(
    val firstName: String,
    val email: String,
    val selectedCountry: Country,
    val password: String,
    val confirmPassword: String,
    val marketingOption: Boolean,
    val appVersion: String,
    val alreadyRegistered: Boolean,
    val countries: List<Country>,
    val firstNameValidation: ValidationResult,
    val emailValidation: ValidationResult,
    val passwordValidation: ValidationResult,
    val confirmPasswordValidation: ValidationResult,
) {
    /**
     * True only when the firstName, email, password and confirmPassword results are all
     * ValidationSuccess; the country, the marketing option and the other fields are not checked
     * here.
     */
    fun areAllValid() = listOf(
        firstNameValidation,
        emailValidation,
        passwordValidation,
        confirmPasswordValidation
    ).all { it is ValidationSuccess }
}
