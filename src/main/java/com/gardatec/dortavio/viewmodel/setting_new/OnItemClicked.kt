/*
 * Declares a settings state carrying the option the user clicked.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.util2.SettingOption

data class OnItemClicked(
    val option: SettingOption
) : SettingsStateBase()
