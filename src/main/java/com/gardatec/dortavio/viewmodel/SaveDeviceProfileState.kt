/*
 * Holds the device profile form's fields and flags; the name counts as valid only when its
 * validation result is ValidationSuccess.
 */
package com.gardatec.dortavio.viewmodel

import app.validation.ValidationResult
import app.validation.ValidationSuccess

data class SaveDeviceProfileState(
    val isInitialSetup: Boolean,
    val isLoading: Boolean,
    val profileNameValidation: ValidationResult,
    val profileName: String,
    val profileDescription: String
) {
    val isProfileNameValid get() = profileNameValidation is ValidationSuccess
}
