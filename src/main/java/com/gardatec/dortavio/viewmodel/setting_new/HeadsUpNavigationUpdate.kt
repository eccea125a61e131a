/*
 * Sends the heads-up navigation toggle's flag to the connected device. It does nothing without a
 * device, and the event must be an OnTbtEvent.
 */
package com.gardatec.dortavio.viewmodel.setting_new

@Suppress("RemoveExplicitSuperQualifier")
internal suspend fun CameraViewModel.headsUpNavigationUpdate(event: ToggleEventBase) {

    device?.let { btDevice ->
        newSettingsRepository.updateSetting(
            btDevice = btDevice,
            settingsTitle = "Heads up navigation",
            value = (event as OnTbtEvent).checked,
            cameraModel = selectedCamera?.model_name ?: ""
        )
    }
}
