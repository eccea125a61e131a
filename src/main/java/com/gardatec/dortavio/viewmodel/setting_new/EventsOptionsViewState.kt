/*
 * One effect type: navigate to the given help page.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.utility.AboutPageType

sealed class EventsOptionsViewState {
    data class NavigateTo(val helpPage: AboutPageType) : EventsOptionsViewState()
}
