/*
 * Holds the setting profiles list and a loading flag.
 */
package com.gardatec.dortavio.viewmodel

import app.settings.display.SettingProfile

data class SettingProfilesViewState(
    val settingProfiles:List<SettingProfile>,
    val isLoading: Boolean,
){
    /**
     * Returns a copy with isLoading set to true and the list unchanged.
     */
    fun withLoading(): SettingProfilesViewState
    {
        return this.copy(isLoading = true)
    }

    /**
     * The text starts with ViewState rather than the class name.
     */
    override fun toString(): String =
        "ViewState(settingProfiles=$settingProfiles, isLoading=$isLoading)"
}
