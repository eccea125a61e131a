/*
 * Holds the support form's state: contact text, device and phone details, the country choice and
 * its options, a loading flag and validation results for email and description.
 */
package com.gardatec.dortavio.onboarding.presentation.model

import dortavio.core.common.model.Country
import dortavio.core.ui.usecase.validators.ValidationResult

data class AppSupportViewState(
    val isLoading: Boolean = false,
    val name: String = "",
    val email: String = "",
    val description: String = "",
    val deviceModelName: String = "",
    val deviceFirmwareVersion: String = "",
    val hotSpotBand: String = "",
    val appVersion: String = "",
    val phoneModel: String = "",
    val phoneOS: String = "",
    val selectedCountry: Country? = null,
    val countries: List<Country> = listOf(),
    val emailValidation: ValidationResult = ValidationResult.Success,
    val descriptionValidation: ValidationResult = ValidationResult.Success
) {
    /**
     * True only when both validations are Success; since both default to Success, a fresh state
     * counts as savable.
     */
    val canSave: Boolean
        get() = arrayOf(
            emailValidation,
            descriptionValidation
        ).all { it is ValidationResult.Success }
}
