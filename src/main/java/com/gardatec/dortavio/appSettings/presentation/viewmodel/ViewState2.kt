package com.gardatec.dortavio.appSettings.presentation.viewmodel

import app.model.SettingDisplay
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import com.gardatec.dortavio.viewmodel.setting_new.SettingListButton
import com.gardatec.dortavio.viewmodel.setting_new.SettingSwitch

data class ViewState2(
    val isLoading: Boolean,
    val settingsToDisplay: List<SettingDisplay>,
    val toggleAutoLock: Boolean,
    val defaultAppSettingConfig : AppConfigModel?,
    val initialAppSettingConfig : AppConfigModel?,
    val list: List<SettingListButton> = emptyList(),
    val switches: List<SettingSwitch> = emptyList()
) {
    /**
     * Prints as ViewState, not ViewState2, so search logs under that name.
     */
    override fun toString(): String =
        "ViewState(isLoading=$isLoading, settingsToDisplay=$settingsToDisplay, toggleAutoLock=$toggleAutoLock, defaultAppSettingConfig=$defaultAppSettingConfig, initialAppSettingConfig=$initialAppSettingConfig)"
}
