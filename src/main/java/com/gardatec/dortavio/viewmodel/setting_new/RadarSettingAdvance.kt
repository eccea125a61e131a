/*
 * Moves the radar setting's selected answer one step forward through the available options. It
 * updates the previous and next button flags, then sends the matching value to the connected
 * device.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.update
import app.settings4.ResourceSetting
import dortavio.core.bt.model.settings.RadarSetting

@Suppress("RemoveExplicitSuperQualifier")
private suspend fun SettingViewModel.radarSettingAdvance() {
    // Determine current and next settings
    val currentSetting = viewStateFlow.value.availableSettings.indexOf(viewStateFlow.value.settingsAnswer)
    // Stops at the last index rather than wrapping: with 4 options and a current index of 3, next
    // stays 3. If the answer is not in the list, indexOf gives -1 and next becomes 0.
    val nextSetting = if (currentSetting < viewStateFlow.value.availableSettings.size - 1) currentSetting + 1 else currentSetting
    // Update UI
    viewStateFlow.update {
        // Next is disabled once the last index is reached.
        it.copy(
            settingsAnswer = viewStateFlow.value.availableSettings[nextSetting],
            isPreviousEnabled = nextSetting != 1,
            isNextEnabled = nextSetting != viewStateFlow.value.availableSettings.size - 1
        )
    }
    // set value for update
    val value = if (radarStateFlow.value.detectorSettingIndex != RadarSetting.Type.OVER_SPEED_ALERT.reqvalue &&
        radarStateFlow.value.detectorSettingIndex != RadarSetting.Type.CRUISE_ALERT.reqvalue)
        // For detector types other than over-speed and cruise alerts, the value is the
        // detectorSettings entry at the same index, parsed as an int, or 0 if it is not numeric.
        // For those two types, it is the option's res value, or 0 when the option is not a
        // ResourceSetting.
        viewStateFlow.value.detectorSettings[nextSetting].toIntOrNull() ?: 0
    else
        if (viewStateFlow.value.availableSettings[nextSetting] is ResourceSetting) (viewStateFlow.value.availableSettings[nextSetting] as ResourceSetting).res else 0
    // launch settings update
    device?.let { btDevice ->
        newSettingsRepository.updateRadarSetting(
            btDevice = btDevice,
            setting = radarStateFlow.value.detectorSettingIndex,
            value = value,
            settingsName = viewStateFlow.value.settingsName,
            newSetting = viewStateFlow.value.settingsAnswer,
            cameraModel = this@radarSettingAdvance.selectedCamera?.model_name ?: ""
        )
    }
}
