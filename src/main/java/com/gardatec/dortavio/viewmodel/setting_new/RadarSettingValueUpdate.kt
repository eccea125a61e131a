/*
 * Sends the new value from a DismissEvent to the device for the current detector setting, together
 * with the current settings name and answer. Nothing is sent without a device, and any other event
 * type makes the cast throw.
 */
package com.gardatec.dortavio.viewmodel.setting_new

@Suppress("RemoveExplicitSuperQualifier")
private suspend fun SettingViewModel.radarSettingValueUpdate(event: SettingNewStableMarkerC) {
    // launch settings update
    device?.let { btDevice ->
        newSettingsRepository.updateRadarSetting(
            btDevice = btDevice,
            setting = radarStateFlow.value.detectorSettingIndex,
            value = (event as DismissEvent).newValue,
            settingsName = viewStateFlow.value.settingsName,
            newSetting = viewStateFlow.value.settingsAnswer,
            cameraModel = this@radarSettingValueUpdate.selectedCamera?.model_name ?: ""
        )
    }
}
