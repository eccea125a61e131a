/*
 * Sends one named setting value for the connected device through the view model's repository, with
 * the dash cam's model name or an empty string.
 */
package com.gardatec.dortavio.viewmodel.setting_new

class SettingUpdateAction(
    private val outer: WatermarkSettingViewModel,
    private val settingsName: String,
    private val settingValue: String,
) {
    suspend operator fun invoke() {
        val repository = outer.deviceSettingsRepository
        // Without a connected device, nothing is sent.
        val device = outer.connectedDevice ?: return
        (repository as DeviceSettingsRepository).updateSetting(
            device,
            settingsName,
            settingValue,
            outer.dashCamInfo?.model_name ?: ""
        )
    }
}
