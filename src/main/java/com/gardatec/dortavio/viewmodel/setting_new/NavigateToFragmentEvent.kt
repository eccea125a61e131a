package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.model.DashCamera

/**
 * Event represent the navigation to any fragment
 *
 * @param route  fragment to be navigate.
 * @param device device details.
 */
data class NavigateToFragmentEvent(
    val route: EventsViewState.NavigateToFragment.Route,
    val device: DashCamera?
) : UiAction() {
    /**
     * Prints "NavigateToFragment", not the class name. The device may print as null.
     */
    override fun toString(): String = "NavigateToFragment(route=$route, device=$device)"
}
