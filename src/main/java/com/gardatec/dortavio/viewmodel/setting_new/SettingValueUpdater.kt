/*
 * Steps a setting's selected answer back one option in the view state and recomputes the previous
 * and next flags. It then parses the chosen option to an integer and writes it to the device
 * through the settings repository.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.update
import app.settings4.StringValue
import dortavio.core.bt.model.settings.RadarSetting

class SettingValueUpdater(
    private val viewModel: SettingViewModel
) {
    suspend fun invoke() {
        val currentState = viewModel.mutableViewState.value
        val indexOfSetting = currentState.availableSettings.indexOf(currentState.settingsAnswer)
        // Example: an answer at index 3 selects 2; an answer at index 0, or one not in the list so
        // indexOf returns -1, selects 0.
        val selectedIndex = if (indexOfSetting > 0) indexOfSetting - 1 else 0
        viewModel.mutableViewState.update { viewState ->
            viewState.copy(
                settingsAnswer = viewModel.mutableViewState.value.availableSettings[selectedIndex],
                hasPrevious = (selectedIndex != 1),
                hasNext = (selectedIndex != currentState.availableSettings.size - 1)
            )
        }
        val updatedState = viewModel.mutableViewState.value
        // Over-speed and cruise alerts take the number from the option's StringValue; other
        // settings read the same index of detectorSettings, which must hold a String; non-numeric
        // text gives 0.
        val selectedValue = if (updatedState.detectorSettingIndex == RadarSetting.Type.OVER_SPEED_ALERT.reqvalue ||
            updatedState.detectorSettingIndex == RadarSetting.Type.CRUISE_ALERT.reqvalue) {
            val stringValue = updatedState.availableSettings[selectedIndex] as? StringValue
            stringValue?.str?.toIntOrNull() ?: 0
        } else {
            val settingString = updatedState.detectorSettings[selectedIndex] as String
            settingString.toIntOrNull() ?: 0
        }

        // Returns without writing when no device was resolved, after the state has already moved.
        viewModel.deviceSettingsRepository.updateSettingValue(
            dsDevice = viewModel.dsDevice ?: return,
            settingId = viewModel.mutableViewState.value.detectorSettingIndex,
            newValue = selectedValue,
            settingName = viewModel.mutableViewState.value.settingsName,
            settingAnswer = viewModel.mutableViewState.value.settingsAnswer,
            dashCamModelName = viewModel.dashCamera?.model_name ?: ""
        )
    }
}
