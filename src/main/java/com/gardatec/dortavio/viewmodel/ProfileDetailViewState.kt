package com.gardatec.dortavio.viewmodel

import app.settings.display.SettingProfile

data class ProfileDetailViewState(val isLoading: Boolean, val profile: SettingProfile?) {
    /**
     * Prints as ViewState, not ProfileDetailViewState. profile may be null.
     */
    override fun toString(): String = "ViewState(isLoading=$isLoading, profile=$profile)"
}
