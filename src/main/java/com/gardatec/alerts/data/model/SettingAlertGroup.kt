/*
 * Enumerates three alert setting groups, each holding a string resource id, marked with StringRes,
 * that supplies its title.
 */
package com.gardatec.alerts.data.model

import androidx.annotation.StringRes

enum class SettingAlertGroup(@StringRes val nameRes: Int) {
    COMMUNITY_RADAR(resources.R.string.app_settings_community_radar_title),
    COMMUNITY_ALERTS(resources.R.string.app_settings_community_alerts_title),
    DEFENDER_ALERTS(resources.R.string.app_settings_defender_alerts_title)
}
