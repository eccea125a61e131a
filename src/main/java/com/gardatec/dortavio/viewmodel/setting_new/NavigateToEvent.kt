/*
 * Carries a navigation route and its preference-value params; toString prints both under the
 * NavigateTo label.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.settings4.PreferenceValue

data class NavigateToEvent(val route: EventsViewState.NavigateTo.Route, val params: PreferenceValue) : UiAction() {
    companion object {}

    override fun toString(): String = "NavigateTo(route=$route, params=$params)"
}
