/*
 * Sends the privacy-mode audio toggle's checked state to the connected device as the AUDIO
 * setting. It is skipped when no device is set, and the event must be a
 * PrivacyModeAudioToggleEvent.
 */
package com.gardatec.dortavio.viewmodel.setting_new

@Suppress("RemoveExplicitSuperQualifier")
internal suspend fun CameraViewModel.audioSettingUpdate(event: ToggleEventBase) {
    // launch settings update
    device?.let { btDevice ->
        newSettingsRepository.updateSetting(
            btDevice = btDevice,
            settingsTitle = "AUDIO",
            value = (event as PrivacyModeAudioToggleEvent).isChecked,
            cameraModel = selectedCamera?.model_name ?: ""
        )
    }
}
