/*
 * Holds the emergency-insurance form state: the insurance being edited, a setup flag and one
 * validation result per field.
 */
package dortavio.feature.emergency.presentation.model

import dortavio.core.ui.usecase.validators.ValidationResult
import dortavio.core.ui.usecase.validators.utils.UniversalText

data class EmergencyInsuranceViewState(
    val isInitialSetup: Boolean = false,
    val insurance: InsuranceDisplayable = InsuranceDisplayable(),
    val nameValidation: ValidationResult = ValidationResult.Error(UniversalText.Empty),
    val phoneValidation: ValidationResult = ValidationResult.Error(UniversalText.Empty),
    val emailValidation: ValidationResult = ValidationResult.Error(UniversalText.Empty),
    val policyValidation: ValidationResult = ValidationResult.Error(UniversalText.Empty),
)
{
    /**
     * Worked out on each read; false for a default state, since all four validations start as
     * errors with empty text, and true only once every one is Success.
     */
    val canSave: Boolean
        get() = listOf(
            nameValidation,
            emailValidation,
            phoneValidation,
            policyValidation,
        ).all { it is ValidationResult.Success }
}
