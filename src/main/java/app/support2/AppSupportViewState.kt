/*
 * Immutable state holding name, email and description text, device and phone details, a loading
 * flag, a country list with an optional selection, and validation results for email and
 * description.
 */
package app.support2

import app.mapui.data.Country
import app.validation.ValidationResult
import app.validation.ValidationSuccess

data class AppSupportViewState(
    val isLoading: Boolean,
    val name: String,
    val email: String,
    val description: String,
    val deviceModelName: String,
    val deviceFirmwareVersion: String,
    val appVersion: String,
    val phoneModel: String,
    val phoneOS: String,
    val selectedCountry: Country?,
    val countries: List<Country>,
    val emailValidation: ValidationResult,
    val descriptionValidation: ValidationResult,
) {
    /**
     * Starting state with blank strings, no country and both validations already
     * ValidationSuccess, so isValid is true before any input.
     */
    constructor() : this(
        isLoading = false,
        name = "",
        email = "",
        description = "",
        deviceModelName = "",
        deviceFirmwareVersion = "",
        appVersion = "",
        phoneModel = "",
        phoneOS = "",
        selectedCountry = null,
        countries = emptyList(),
        emailValidation = ValidationSuccess,
        descriptionValidation = ValidationSuccess
    )

    /**
     * Only the email and description results count; name and country are not checked here.
     */
    fun isValid() = listOf(emailValidation, descriptionValidation).all { it is ValidationSuccess }
}
