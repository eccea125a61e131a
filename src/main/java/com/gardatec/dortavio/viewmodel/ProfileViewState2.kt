package com.gardatec.dortavio.viewmodel

import app.settings.display.SettingProfile

data class ProfileViewState2(val isLoading: Boolean, val profile: SettingProfile?) {
    /**
     * Prints as ViewState, not ProfileViewState2. profile may be null.
     */
    override fun toString(): String = "ViewState(isLoading=$isLoading, profile=$profile)"
}
