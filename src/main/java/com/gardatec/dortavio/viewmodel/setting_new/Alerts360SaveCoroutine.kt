/*
 * Saves the 360 Alerts toggle for the selected device through the repository, along with the
 * current camera's model name.
 */
package com.gardatec.dortavio.viewmodel.setting_new

class Alerts360SaveCoroutine(private val viewModel: CameraViewModel, private val event: ToggleEventBase) {

    suspend fun run() {
        val repository = viewModel.repository
        // Nothing is saved when no device is selected.
        val device = viewModel.selectedDevice ?: return
        // The event must be an Alerts360Toggled, or this cast throws.
        val alerts360Enabled = (event as Alerts360Toggled).checked
        val modelName = viewModel.dashCamera()?.model_name ?: ""
        repository.saveCameraSetting(
            device,
            "360 Alerts",
            alerts360Enabled,
            modelName
        )
    }
}
