/*
 * Saves the setting currently being edited to the camera through the view model's settingsBridge.
 * The isDetector flag in the view state chooses between the detector save call and the plain
 * setting save call. Both calls pass the setting name, the answer's default label and the camera
 * model name, which is empty when there is no camera.
 */
package com.gardatec.dortavio.viewmodel.setting_new

class DeviceSettingsSaveCoroutine(
    private val viewModel: SettingViewModel2,
    private val detectorIndex: Int
) {
    /**
     * The settingsBridge cast is evaluated before the arguments. A bridge that is not a
     * DashCameraRepository therefore throws even when dsDevice is null. Otherwise a missing device
     * returns without saving.
     */
    suspend operator fun invoke() {
        // In the detector path, the value at detectorIndex is parsed as an integer, so "abc"
        // becomes 0. The index comes from viewState, while the other fields come from
        // mutableViewState.
        if (viewModel.mutableViewState.value.isDetector) {
            (viewModel.settingsBridge as DashCameraRepository).saveDetector(
                device = viewModel.dsDevice ?: return,
                index = viewModel.viewState.value.detectorSettingIndex,
                paramAsInt = viewModel.mutableViewState.value.detectorSettings[detectorIndex].toIntOrNull() ?: 0,
                paramName = viewModel.mutableViewState.value.settingsName,
                paramValAsString = viewModel.mutableViewState.value.settingsAnswer.defaultLabel,
                dashCamModelName = viewModel.dashCamera?.model_name ?: ""
            )
        } else {
            (viewModel.settingsBridge as DashCameraRepository).saveSetting(
                device = viewModel.dsDevice ?: return,
                paramName = viewModel.mutableViewState.value.settingsName,
                paramValAsString = viewModel.mutableViewState.value.settingsAnswer.defaultLabel,
                dashCamModelName = viewModel.dashCamera?.model_name ?: ""
            )
        }
    }
}
