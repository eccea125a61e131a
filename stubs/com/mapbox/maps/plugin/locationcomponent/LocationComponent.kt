// Stand-in for the Mapbox Maps SDK location component plugin: keeps the puck and switches, takes
// positions from the location provider the app sets and tells the indicator listeners.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

/** Receives positions from a [LocationProvider]. */
interface LocationConsumer {
    fun onLocationUpdated(vararg location: Point)
    fun onBearingUpdated(vararg bearing: Double)
}

interface LocationProvider {
    fun registerLocationConsumer(locationConsumer: LocationConsumer)
    fun unRegisterLocationConsumer(locationConsumer: LocationConsumer)
}

class LocationComponentPlugin internal constructor() : LocationConsumer {
    var enabled = false
    var puckBearingEnabled = false
    var locationPuck: LocationPuck = LocationPuck2D()
        @JvmName("assignLocationPuck") set

    /** Java-style setter that some callers use instead of the property. */
    fun setLocationPuck(locationPuck: LocationPuck) {
        this.locationPuck = locationPuck
    }
    var lastPosition: Point? = null
        private set
    private var provider: LocationProvider? = null
    private val positionListeners = ArrayList<OnIndicatorPositionChangedListener>()

    fun setLocationProvider(locationProvider: LocationProvider) {
        provider?.unRegisterLocationConsumer(this)
        provider = locationProvider
        locationProvider.registerLocationConsumer(this)
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) { positionListeners += listener }
    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) { positionListeners -= listener }

    override fun onLocationUpdated(vararg location: Point) {
        val point = location.lastOrNull() ?: return
        lastPosition = point
        if (enabled) positionListeners.toList().forEach { it.onIndicatorPositionChanged(point) }
    }

    var lastBearing: Double? = null
        private set

    override fun onBearingUpdated(vararg bearing: Double) {
        bearing.lastOrNull()?.let { lastBearing = it }
    }
}

val MapView.location: LocationComponentPlugin
    get() = plugin(LocationComponentPlugin::class.java) { LocationComponentPlugin() }

object LocationComponentUtils {
    @JvmStatic
    fun getLocationComponent(mapView: MapView): LocationComponentPlugin = mapView.location
}
