package com.gardatec.dortavio.view.adapters

import app.settings.display.SettingDisplay

/**
 * Adapter item holding a single setting display.
 */
data class SettingDisplayItem(
    val settingDisplay: SettingDisplay,
): AdapterBase() {
    /**
     * Prints with a SettingDisplay prefix instead of the generated SettingDisplayItem one.
     */
    override fun toString(): String = "SettingDisplay(settingDisplay=$settingDisplay)"
}
