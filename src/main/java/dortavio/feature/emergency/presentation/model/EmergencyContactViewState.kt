/*
 * Screen state for editing an emergency contact: the contact plus one validation result each for
 * name, phone and email. Each result starts as an error with empty text, so saving stays disabled
 * until all three pass.
 */
package dortavio.feature.emergency.presentation.model

import dortavio.core.ui.usecase.validators.ValidationResult
import dortavio.core.ui.usecase.validators.utils.UniversalText

data class EmergencyContactViewState(
    val isInitialSetup: Boolean = false,
    val contact: ContactDisplayable = ContactDisplayable(),
    val nameValidation: ValidationResult = ValidationResult.Error(UniversalText.Empty),
    val phoneValidation: ValidationResult = ValidationResult.Error(UniversalText.Empty),
    val emailValidation: ValidationResult = ValidationResult.Error(UniversalText.Empty),
    val showMaydayWarning: Boolean = false,
) {
    /**
     * Trimming drops the joining space when either part is empty; for example, first "Ann" and
     * last "" give "Ann".
     */
    val name get() = "${contact.firstName} ${contact.lastName}".trim()

    val canSave: Boolean
        get() {
            val results =
                arrayOf(
                    nameValidation,
                    emailValidation,
                    phoneValidation,
                )
            return results.all {
                it is ValidationResult.Success
            }
        }
}
