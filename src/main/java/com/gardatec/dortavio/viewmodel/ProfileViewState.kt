/*
 * Screen state for editing a settings profile and its fields.
 */
package com.gardatec.dortavio.viewmodel

import app.settings.display.SettingProfile

data class ProfileViewState(
    val isLoading: Boolean,
    val profile: SettingProfile?,
    val name: String,
    val description: String?
)
