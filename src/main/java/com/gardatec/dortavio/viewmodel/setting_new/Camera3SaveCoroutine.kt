/*
 * Saves the third-camera privacy toggle for the selected device through the repository, along with
 * the current camera's model name.
 */
package com.gardatec.dortavio.viewmodel.setting_new

class Camera3SaveCoroutine(private val viewModel: CameraViewModel, private val event: ToggleEventBase) {

    suspend fun run() {
        val repository = viewModel.repository
        // Nothing is saved when no device is selected.
        val device = viewModel.selectedDevice ?: return
        // The event must be a PrivacyModeCamera3ToggleEvent, or this cast throws.
        val camera3Enabled = (event as PrivacyModeCamera3ToggleEvent).isChecked
        val modelName = viewModel.dashCamera()?.model_name ?: ""
        repository.saveCameraSetting(
            device,
            "CAMERA_3",
            camera3Enabled,
            modelName
        )
    }
}
