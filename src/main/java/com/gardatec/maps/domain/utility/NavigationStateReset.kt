package com.gardatec.maps.domain.utility

import app.mapui.geometry.BaseRouteState
import app.mapui.geometry.EmptyRouteState
import kotlinx.coroutines.flow.update

/**
 * Sets the trip view state and the map data route state to the given route state,
 * and starts observing the location when the route state is empty.
 *
 * @property[manager] The navigation controller holding the states and holders.
 * @param[base] The route state to apply.
 */
class NavigationStateReset(
    private val manager: NavigationController
) {
    suspend fun invoke(base: BaseRouteState) {
        // Both states get the same route state, so trip view and map stay in step.
        manager.tripViewState.update { base }
        manager.mapDataHolder.routeState().update { base }
        // Only an empty route restarts location observation; other routes leave it unchanged.
        if (base is EmptyRouteState) {
            manager.startObservingLocation()
        }
    }
}
