// Stand-in for the Mapbox Navigation location provider of the map's location puck: keeps the
// last position the app sets and passes it on to the registered consumers.
package com.mapbox.navigation.ui.maps.location

import com.mapbox.common.location.Location
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import com.mapbox.maps.plugin.locationcomponent.LocationProvider
import java.util.concurrent.CopyOnWriteArraySet

class NavigationLocationProvider : LocationProvider {
    private val consumers = CopyOnWriteArraySet<LocationConsumer>()

    var lastLocation: Location? = null
        private set
    var lastKeyPoints: List<Location> = emptyList()
        private set

    override fun registerLocationConsumer(locationConsumer: LocationConsumer) {
        if (consumers.add(locationConsumer)) lastLocation?.let { send(locationConsumer, it, lastKeyPoints) }
    }

    override fun unRegisterLocationConsumer(locationConsumer: LocationConsumer) {
        consumers.remove(locationConsumer)
    }

    @JvmOverloads
    fun changePosition(location: Location, keyPoints: List<Location> = emptyList()) {
        lastLocation = location
        lastKeyPoints = keyPoints
        consumers.forEach { send(it, location, keyPoints) }
    }

    private fun send(consumer: LocationConsumer, location: Location, keyPoints: List<Location>) {
        val points = (keyPoints.ifEmpty { listOf(location) }).map { Point.fromLngLat(it.longitude, it.latitude) }
        consumer.onLocationUpdated(*points.toTypedArray())
        location.bearing?.let { consumer.onBearingUpdated(it) }
    }
}
