package com.gardatec.dortavio.appSettings.presentation.viewmodel

import app.model.SettingDisplay
import app.settings.AppConfigModel

data class ViewState2(
    val isLoading: Boolean,
    val settingsToDisplay: List<SettingDisplay>,
    val toggleAutoLock: Boolean,
    val defaultAppSettingConfig : AppConfigModel?,
    val initialAppSettingConfig : AppConfigModel?
) {
    /**
     * Prints as ViewState, not ViewState2, so search logs under that name.
     */
    override fun toString(): String =
        "ViewState(isLoading=$isLoading, settingsToDisplay=$settingsToDisplay, toggleAutoLock=$toggleAutoLock, defaultAppSettingConfig=$defaultAppSettingConfig, initialAppSettingConfig=$initialAppSettingConfig)"
}
