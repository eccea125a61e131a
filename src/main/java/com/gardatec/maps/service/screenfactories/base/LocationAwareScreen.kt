/*
 * Extends the base map screen with a location holder and a way to measure distance from its latest
 * location.
 */
package com.gardatec.maps.service.screenfactories.base

import com.gardatec.maps.domain.utility.LocationHolder
import com.mapbox.geojson.Point
import com.mapbox.navigation.ui.androidauto.MapboxCarContext
import com.mapbox.search.common.DistanceCalculator

abstract class LocationAwareScreen(mapBoxCarContext: MapboxCarContext, val locationHolder: LocationHolder) : BaseMapScreen(mapBoxCarContext) {
    fun distanceTo(destination: Point): Double? {
        val location = locationHolder.locationViewState.value.location
        if (location != null) {
            // The calculator is created on each call for the current latitude, and
            // Point.fromLngLat takes longitude first. Without a location, distanceTo returns null.
            val distance = DistanceCalculator.instance(latitude = location.latitude)
            val curPoint = Point.fromLngLat(location.longitude, location.latitude)
            return distance.distance(point1 = curPoint, point2 = destination)
        }
        return null
    }
}
