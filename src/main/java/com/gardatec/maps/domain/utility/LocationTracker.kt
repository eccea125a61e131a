/*
 * Holds the current location and speed readings as state flows, drops some incoming location
 * updates depending on the current location type, and answers distance queries from the held
 * location. The last accepted location also goes into a companion field, so every instance shares
 * it and it can be read statically. resolveLocation first uses the held location, then that shared
 * one, and only then asks the location provider.
 */
package com.gardatec.maps.domain.utility

import android.location.Location
import com.gardatec.maps.data.datasource.DistanceFormatter2
import com.gardatec.maps.presentation.model.LocationType
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.data2.LastLocationProvider
import app.data2.LocationProvider
import scope.MainCoroutineScope
import app.data.LocationViewState
import app.data.SpeedViewState

class LocationTracker(
    private val locationRepository: LocationProvider,
    private val applicationScope: MainCoroutineScope
) : LastLocationProvider {

    companion object {
        /**
         * This lives in the companion, so every LocationTracker shares it, and updateLocation can
         * set it to null.
         */
        private var lastLocation: Location? = null
        fun getLastLocation(): Location? = lastLocation
    }

    /**
     * updateLocation reads this to decide which updates to drop; under DEFAULT every update
     * passes.
     */
    var locationType = LocationType.DEFAULT

    private val _locationViewState = MutableStateFlow(LocationViewState(null))
    val locationViewState = _locationViewState.asStateFlow()

    private val _speedViewState = MutableStateFlow(SpeedViewState(null, null, true, true))
    val speedViewState = _speedViewState.asStateFlow()

    fun setSpeedAvailable(available: Boolean) {
        _speedViewState.update { it.copy(speedIsUnset = available) }
    }

    fun setSpeedFlagged(flagged: Boolean) {
        _speedViewState.update { it.copy(speedIsFlagged = flagged) }
    }

    fun setSpeed(speed: Float?) {
        _speedViewState.update { it.copy(currentSpeedMetersPerSecond = speed) }
    }

    fun setSpeedLimit(speedLimit: Float?) {
        _speedViewState.update {
            it.copy(speedLimitMetersPerSecond = speedLimit)
        }
    }

    fun updateLocation(location: Location?, isMapbox: Boolean) {
        // A location with a provider is ignored while a fake location is active,
        // and Mapbox updates are ignored while Mapbox is the location type
        val shouldUpdate = location?.provider == null || locationType != LocationType.FAKE
        // For example, under FAKE a location with a non-null provider returns here, but a location
        // with a null provider still goes through.
        if (!shouldUpdate) return
        if (isMapbox && locationType == LocationType.MAPBOX) return
        lastLocation = location
        _locationViewState.update { LocationViewState(location) }
    }

    /**
     * This returns null while no location is held; otherwise it gives the distance in meters, with
     * the point built longitude first as Point.fromLngLat expects.
     */
    fun distanceTo(destination: Point): Double? =
        locationViewState.value.location?.let {
            TurfMeasurement.distance(
                Point.fromLngLat(it.longitude, it.latitude),
                destination,
                "meters"
            )
        }

    /**
     * This uses the same measurement as distanceTo, formatted by DistanceFormatter2, and returns
     * null while no location is held.
     */
    fun formatDistanceTo(destination: Point): String? {
        val location = locationViewState.value.location ?: return null
        val raw = TurfMeasurement.distance(
            Point.fromLngLat(location.longitude, location.latitude),
            destination,
            "meters"
        )
        return with(DistanceFormatter2) { formatDistance(raw).toDisplayString() }
    }

    fun resetState() {
        // The shared Location object is stamped in place, and updateLocation then republishes that
        // same object.
        lastLocation?.time = System.currentTimeMillis()
        updateLocation(lastLocation, isMapbox = false)
        // The Float.MAX_VALUE write is replaced at once, so the final speed is the shared
        // location's speed, or null when none is held.
        setSpeed(Float.MAX_VALUE)
        setSpeed(lastLocation?.speed)
        setSpeedLimit(null)
    }

    fun launchLocationRefresh() {
        // The coroutine runs in the application scope rather than the caller's, and its returned
        // location is discarded.
        applicationScope.launch {
            resolveLocation()
        }
    }

    /**
     * A fetched location is returned even if the location-type rules in updateLocation drop it
     * from the view state.
     */
    suspend fun resolveLocation(): Location? {
        locationViewState.value.location?.let { return it }
        lastLocation?.let { return it }
        try {
            val fetched = locationRepository.requestLocation()
            updateLocation(fetched, isMapbox = false)
            return fetched
        } catch (e: Exception) {
            // Any exception from the request is printed, and the method then returns null instead
            // of rethrowing.
            e.printStackTrace()
        }
        return null
    }
}
