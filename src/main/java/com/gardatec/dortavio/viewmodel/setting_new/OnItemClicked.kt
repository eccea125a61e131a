package com.gardatec.dortavio.viewmodel.setting_new

import options.SettingOption

/**
 * Settings state that carries the option the user tapped.
 */
data class OnItemClicked(
    val option: SettingOption
) : SettingsStateBase()
