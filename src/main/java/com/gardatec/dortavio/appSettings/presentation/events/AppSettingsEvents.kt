/*
 * Sealed set of settings-screen events, so a when over them can be exhaustive. The two classes
 * carry the affected SettingDisplay, plus the switch state for toggles; the four objects carry no
 * data.
 */
package com.gardatec.dortavio.appSettings.presentation.events

import com.gardatec.dortavio.model.SettingDisplay

sealed class AppSettingsEvents {
    class OnItemSelected(val setting: SettingDisplay) : AppSettingsEvents()
    class OnSwitchItem(val setting: SettingDisplay, val isChecked: Boolean) : AppSettingsEvents()
    object OnRestoreDefaultSettings : AppSettingsEvents()
    object OnEnableLocationTracking : AppSettingsEvents()
    object SaveLocalSettings : AppSettingsEvents()
    object UpdateSettings : AppSettingsEvents()
}
