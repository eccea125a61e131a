/*
 * Carries the alert-type settings to display, as a list that starts empty by default.
 */
package com.gardatec.dortavio.appSettings.presentation.model

import com.gardatec.dortavio.model.SettingDisplay

data class SettingAlertTypeListViewState(
    val alertTypes: List<SettingDisplay> = emptyList(),
)
