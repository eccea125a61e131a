/*
 * Launches a coroutine that stores the selected lock clip sensitivity through the device settings
 * repository.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.launch

/** Saves the selected lock clip sensitivity on the connected device. */
fun LockClipViewModel.saveLockClipSensitivity() = launch {
    val localViewState = viewState.value as LockClipViewState
    // Returns without saving when dsDevice is null; a missing camera model is passed as an empty
    // string.
    this@saveLockClipSensitivity.deviceSettingsRepository
        .updateValue(this@saveLockClipSensitivity.dsDevice ?: return@launch,
            "Lock Clip Sensitivity",
            localViewState.selectedClipSensitivity.value,
                this@saveLockClipSensitivity.dashCamera?.model_name ?: "")

}
