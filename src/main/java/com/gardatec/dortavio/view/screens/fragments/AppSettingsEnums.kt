package com.gardatec.dortavio.view.screens.fragments

/**
 * App-settings entries the settings screen treats apart, by the id of their row (SettingDisplay.id,
 * the ordinal of its settings type).
 *
 * TIMEZONE needs the connection, so the screen drops it while offline. This version's list
 * (AppSettingsRepositoryImpl.getSettingsItems) holds no time-zone row: its index, -1, matches none.
 */
enum class AppSettingsEnums(val index: Int) {
    TIMEZONE(-1)
}
