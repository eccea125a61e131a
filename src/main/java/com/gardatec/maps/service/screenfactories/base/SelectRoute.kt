package com.gardatec.maps.service.screenfactories.base

import app.mapui.result.MapRoute

data class SelectRoute(val items: List<MapRoute>?, val previousState: MapState) : MapState() {
    private val backPressedState: MapState = previousState

    /**
     * The next state is previousState, the state route selection was entered from.
     */
    override fun nextState(): MapState = backPressedState
    override fun isRunning(): Boolean = false
}
