/*
 * Applies an option change to the settings view state, then saves the device setting in a
 * coroutine on the view model's scope.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.bt.model.settings.RemindersOptionsKeys

class SaveSettingJob(
    private val viewModel: SettingViewModel,
    private val event: SettingNewStableMarkerC
) {
    fun run() {
        // If the options map is not empty, the new option is also written under the format
        // reminder key; an empty map is left as it is.
        if (!viewModel.stateFlow.value.optionsMap.isEmpty()) {
            viewModel.stateFlow.update { state ->
                val booleanValue = (event as OptionChangedEvent).newOption
                 state.copy (
                    selectedOption = booleanValue,
                    // The current options map is updated in place before being stored again
                    optionsMap = state.optionsMap.apply {
                        set(RemindersOptionsKeys.FORMAT_REMINDER, event.newOption)
                    }
                )
            }
        } else {
            viewModel.stateFlow.update { state ->
                state.copy(selectedOption = (event as OptionChangedEvent).newOption)
            }
        }
        // The state update finishes before this launch, so the save starts with the new option
        // already in state.
        viewModel.viewModelScope.launch { DeviceSettingsSaveCoroutine(viewModel, (event as OptionChangedEvent).settingIndex).run() }
    }
}
