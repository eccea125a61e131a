/*
 * Dialog event carrying the loaded options; its toString prints as Success.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

import com.gardatec.dortavio.model.SettingOption

data class SettingsLoaded(
    val settingsList : List<SettingOption>
) : DialogEventBase() {
    override fun toString(): String = "Success(settingsList=$settingsList)"
}
