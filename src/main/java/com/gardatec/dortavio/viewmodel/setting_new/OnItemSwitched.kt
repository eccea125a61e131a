/*
 * A settings state carrying the option whose switch was toggled.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.util2.SettingOption

data class OnItemSwitched(val option: SettingOption) : SettingsStateBase()
