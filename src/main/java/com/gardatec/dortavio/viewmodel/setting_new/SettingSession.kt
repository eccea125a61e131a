package com.gardatec.dortavio.viewmodel.setting_new

/**
 * The app-settings session SettingEvent.CookieChange carries: how it was opened and its cookie.
 */
class SettingSession(var method: String, var cookie: String)

/**
 * Receives the update sent for the list button or switch it belongs to.
 */
fun interface SettingHandler<T> {
    fun dispatch(update: T)
}

/**
 * A button row of the app-settings view state, found by key.
 */
class SettingListButton(val key: String, val handler: SettingHandler<SettingListButton>)

/**
 * A switch row of the app-settings view state, found by key.
 */
class SettingSwitch(val key: String, val isChecked: Boolean, val handler: SettingHandler<SettingSwitch>)
