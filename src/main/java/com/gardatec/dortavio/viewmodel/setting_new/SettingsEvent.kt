/*
 * Defines the closed set of actions a settings screen can send: refreshes, a rendered
 * acknowledgement, option switches and clicks, detector toggles, device and profile commands, and
 * a search by setting name.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.devicesettings.domain.model.SettingCategoryOptions

sealed class SettingsEvent {
    data class HardRefresh(val hard: Boolean): SettingsEvent()
    object EventRendered: SettingsEvent()
    data class OnItemSwitched(
            val option: SettingCategoryOptions.Option
    ): SettingsEvent()
    /**
     * Unlike the option-based events, this one names the detector setting by an integer key and
     * carries only its new checked state.
     */
    data class DetectorSettingChanged(
        val key: Int,
        val isChecked: Boolean
    ): SettingsEvent()
    data class OnItemClicked(
            val option: SettingCategoryOptions.Option
    ): SettingsEvent()
    object OnDeleteDevice: SettingsEvent()
    object OnEditDeviceName: SettingsEvent()
    object OnAboutDevice: SettingsEvent()
    object OnApplyProfile: SettingsEvent()
    object OnSaveProfile: SettingsEvent()
    data class SearchForSetting(val settingName: String): SettingsEvent()
}
