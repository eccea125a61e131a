/*
 * Holds the device-name screen state: loading flag, chosen camera, entered name and that name's
 * validation result.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.model.DashCamera as CameraDevice
import app.validation.ValidationResult
import app.validation.ValidationSuccess

data class DeviceNameViewState(
    val isInitialSetup: Boolean,
    val isLoading: Boolean,
    val device: CameraDevice?,
    val newName: String?,
    val nameValidation: ValidationResult
) {
    /**
     * True only when validation succeeded outside initial setup; a valid name during setup still
     * gives false.
     */
    val canSave: Boolean = nameValidation is ValidationSuccess && !isInitialSetup

    override fun toString(): String =
        "ViewState(isInitialSetup=$isInitialSetup, isLoading=$isLoading, device=$device, newName=$newName, nameValidation=$nameValidation)"
}
