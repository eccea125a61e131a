/*
 * A header row that wraps a settings profile; both equality and toString come from that profile.
 */
package com.gardatec.dortavio.view.adapters

import app.settings.display.SettingProfile

data class ProfileHeaderItem(
    val profile: SettingProfile,
) : AdapterBase() {
    override fun toString(): String {
        return "Header(profile=$profile)"
    }
}
