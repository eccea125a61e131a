/*
 * Pushes one named setting value to the current dash camera through the ViewModel's settings
 * bridge, and does nothing when the ViewModel has no device.
 */
package com.gardatec.dortavio.viewmodel.setting_new

internal class SettingUpdateLambda(
    private val viewModel: DeviceSettingsViewModel,
    private val settingName: String,
    private val settingValue: String
) {
    suspend fun run() {
        viewModel.settingsBridge.updateSetting(
            dashcam = viewModel.dsDevice ?: return,
            settingName = settingName,
            settingValue = settingValue,
            modelName = viewModel.dashCamera?.model_name ?: ""
        )
    }
}
