/*
 * Six navigation destination constants with no attached data or behaviour.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel

enum class `AppSettingsViewModel$EventsViewState$NavigateToRoute$Route`{
    GRAPHICAL_DETAILS,
    ABOUT,
    DELETE_ACCOUNT,
    SETTINGS_SELECT,
    ALERTS,
    SETTING_PROFILES
}
