/*
 * Requests fresh routes to the screen's current destination each time a route-setting pair
 * arrives.
 */
package com.gardatec.maps.service.screenfactories

import com.mapbox.geojson.Point

import kotlinx.coroutines.flow.FlowCollector

internal class RouteSettingsChangeCollector(private val screen: MapboxMapScreen) :
    FlowCollector<Pair<Boolean, Boolean>> {
    /**
     * The pair's contents are ignored, since only the arrival matters, and a null destination
     * passes null coordinates.
     */
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        screen.getRoutesToLatLon(
            screen.destinationPoint?.latitude(),
            screen.destinationPoint?.longitude()
        )
    }
}
