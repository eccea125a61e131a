package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.utility.AboutPageType

/**
 * Represents an event when navigating to a help page.
 *
 * @property helpPage The type of help page to navigate to.
 */
data class NavigateToHelp(val helpPage: AboutPageType) : SingleLiveEvent() {
    /**
     * Text starts with "NavigateTo", not the class name.
     */
    override fun toString(): String = "NavigateTo(helpPage=$helpPage)"
}
