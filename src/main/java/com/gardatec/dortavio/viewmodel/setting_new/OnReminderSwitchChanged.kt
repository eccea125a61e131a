/*
 * Event carrying a reminder switch's new state and its chosen option.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.util2.SettingOption

data class OnReminderSwitchChanged(val isSwitched: Boolean, val newOption: SettingOption) : SettingNewStableMarkerC()
