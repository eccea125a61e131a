/*
 * Holds the driver name screen state; saving is allowed only when the validation result is a
 * ValidationSuccess.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.validation.ValidationResult
import app.validation.ValidationSuccess

/***
 * Data class that holds the current driver name view state.
 */

data class DriverNameState(
    val isInitialSetup: Boolean,
    val isLoading: Boolean,
    val driverName: String?,
    val nameValidation: ValidationResult
) {
    val canSave: Boolean = nameValidation is ValidationSuccess

    /**
     * Lists the four constructor fields only, leaving out the derived canSave.
     */
    override fun toString(): String =
        "ViewState(isInitialSetup=$isInitialSetup, isLoading=$isLoading, driverName=$driverName, nameValidation=$nameValidation)"
}
