/*
 * Route selection state holding optional routes; nextState returns the state it was created from,
 * and it never reports running.
 */
package com.gardatec.maps.service.screenfactories.base

import com.gardatec.maps.data.model.MapRoute

data class SelectRouteState(val items: List<MapRoute>?, val previousState: MapState) : MapState() {
    private val backPressedState: MapState = previousState

    override fun nextState(): MapState = backPressedState
    override fun isRunning(): Boolean = false
}
