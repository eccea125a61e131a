/*
 * Handles an item-switch event. The matching SettingOption in the view state takes the event's
 * value and is marked unselected, and then the option is sent to the selected device through the
 * repository. The local state changes first, so the list reflects the switch even when no device
 * is selected and nothing is sent.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import kotlinx.coroutines.flow.update
import app.util2.SettingOption

class SettingEventAction(
    private val viewModel: DeviceSettingsViewModel2,
    private val event: SettingsStateBase
) {
    suspend operator fun invoke() {
        (event as OnItemSwitchedEvent).apply {
            // update can run its lambda more than once when writes contend, so the lambda only
            // builds a new state and has no side effects.
            viewModel.viewStateFlow.update { currentViewState ->
                val deviceSettings = currentViewState.deviceSettings.map { item ->
                    if (item is SettingOption && item.key == option.key) {
                        // Only the option whose key matches is replaced. Every other item,
                        // including items that are not SettingOption, is kept as it is.
                        item.copy(
                            isSelected = false,
                            settingValue = option.settingValue
                        )
                    } else {
                        item
                    }
                }
                currentViewState.copy(deviceSettings = deviceSettings)
            }

            val dsDevice = viewModel.selectedDevice.value?.dsDevice
            if (dsDevice != null) {
                viewModel.deviceSettingsRepository.updateSettingOption(
                    dsDevice = dsDevice,
                    settingOption = option
                )
            }
        }
    }
}
