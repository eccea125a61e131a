/*
 * Forwards each emitted route state to the radar alert fragment as the chosen route and the
 * available routes.
 */
package com.gardatec.maps.presentation.fragments

import app.data.MapRouteState
import kotlinx.coroutines.flow.FlowCollector

class MapRouteCollector(private val fragment: RadarAlertFragment): FlowCollector<MapRouteState> {
    override suspend fun emit(value: MapRouteState) {
        fragment.showRoutes(
            value.mapRoute,
            value.availableRoutes
        )
    }
}
