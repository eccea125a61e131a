/*
 * A settings-profile state carrying the help page to navigate to.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.utility.AboutPageType

internal data class NavigateTo(val helpPage: AboutPageType) : SettingsProfilesState()
