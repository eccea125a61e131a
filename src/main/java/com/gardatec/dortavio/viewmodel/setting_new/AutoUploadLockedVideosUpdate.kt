/*
 * Writes the auto-upload-locked-videos toggle state to the connected device, using an empty model
 * name when no camera is selected.
 */
package com.gardatec.dortavio.viewmodel.setting_new

@Suppress("RemoveExplicitSuperQualifier")
internal suspend fun CameraViewModel.autoUploadLockedVideosUpdate(event: ToggleEventBase) {
    // The event must be an AutoUploadToggled, since any other ToggleEventBase makes the cast below
    // throw.
    device?.let { btDevice ->
        // launch settings update
        newSettingsRepository.updateSetting(
            btDevice = btDevice,
            settingsTitle = "Auto-Upload Locked Videos",
            value = (event as AutoUploadToggled).isChecked,
            cameraModel = selectedCamera?.model_name ?: ""
        )
    }
}
