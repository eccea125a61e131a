/*
 * View state holding the alert-type settings rows to display.
 */
package app.settings

import app.model.SettingDisplay

data class SettingAlertTypeListViewState(
    val alertTypes: List<SettingDisplay>
)
