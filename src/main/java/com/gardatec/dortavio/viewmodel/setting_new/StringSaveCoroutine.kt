/*
 * Saves a switch state for the setting named in the view state, along with the camera model name,
 * through the repository.
 */
package com.gardatec.dortavio.viewmodel.setting_new

class StringSaveCoroutine(private val viewModel: SettingViewModel, private val event: SettingNewStableMarkerC) {

    suspend fun run() {
        val repository = viewModel.repository
        val device = viewModel.selectedDevice ?: return
        // The setting name comes from the state at call time, not from the event.
        val settingsName = viewModel.stateFlow.value.settingsName
        val isSwitched = (event as SwitchChangedEvent).isSwitched
        val modelName = viewModel.dashCamera()?.model_name ?: ""
        repository.saveCameraSetting(
            device,
            settingsName,
            isSwitched,
            modelName
        )
    }
}
