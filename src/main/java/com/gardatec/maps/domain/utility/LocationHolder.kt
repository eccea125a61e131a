package com.gardatec.maps.domain.utility

import android.location.Location
import com.gardatec.maps.data.datasource.DistanceFormatter2
import com.gardatec.maps.presentation.model.LocationType
import com.gardatec.maps.presentation.viewstate.LocationViewState
import com.gardatec.maps.presentation.viewstate.SpeedViewState
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.ApplicationScope
import dortavio.core.location.domain.LocationRepository

/**
 * Holder class for location and speed information.
 *
 * @param locationRepository Repository for obtaining location updates.
 * @param applicationScope scope for the lifecycle of the application to execute tasks within the
 * current scope.
 */
class LocationHolder @Inject constructor(
    private val locationRepository: LocationRepository,
    private val applicationScope: ApplicationScope,
) {

    companion object {
        /**
         * Shared by every instance, so the static getter returns the last location set through any
         * holder.
         */
        private var lastLocation: Location? = null

        fun getLastLocation(): Location? = lastLocation
    }

    var locationType = LocationType.DEFAULT

    private val _locationViewState = MutableStateFlow(LocationViewState())
    val locationViewState = _locationViewState.asStateFlow()

    private val _speedViewState = MutableStateFlow(SpeedViewState())
    val speedViewState = _speedViewState.asStateFlow()

    /** The speed limit of speedViewState, rounded to whole units; null while none is known. */
    val speedLimit: Flow<Int?> = speedViewState.map { it.speedLimit?.roundToInt() }.distinctUntilChanged()

    fun updateCurrentSpeed(speed: Float?) {
        _speedViewState.update { it.copy(currentSpeed = speed) }
    }

    fun updateSpeedLimit(speedLimit: Float?) {
        _speedViewState.update { it.copy(speedLimit = speedLimit) }
    }

    fun updateLocation(location: Location?) {
        lastLocation = location
        _locationViewState.update { it.copy(location = location) }
    }

    /**
     * A location with a provider is ignored while a fake location is active, and Mapbox updates
     * are ignored while Mapbox is the location type.
     */
    fun updateLocation(location: Location?, isMapbox: Boolean) {
        if (location?.provider != null && locationType == LocationType.FAKE) return
        if (isMapbox && locationType == LocationType.MAPBOX) return
        updateLocation(location)
    }

    /** Republishes the last location, restamped with the current time, and its speed. */
    fun resetState() {
        lastLocation?.time = System.currentTimeMillis()
        updateLocation(lastLocation, isMapbox = false)
        updateCurrentSpeed(lastLocation?.speed)
        updateSpeedLimit(null)
    }

    fun updateSpeedLimitAvailability(isAvailable: Boolean) {
        _speedViewState.update { it.copy(isSpeedLimitAvailable = isAvailable) }
    }

    /**
     * Checks the current view state, then the shared last location, and only then makes one fresh
     * request. Returns null if that request throws.
     */
    suspend fun getLastLocation(): Location? {
        locationViewState.value.location?.let {
            return it
        }

        lastLocation?.let {
            return it
        }

        return try {
            val location = locationRepository.requestSingleLocation()
            // Stores the fresh fix so later calls return it without another request.
            updateLocation(location)
            location
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun init() {
        // Warms up the location in the background. It requests only when nothing is known yet.
        applicationScope.launch {
            getLastLocation()
        }
    }

    fun getFormattedUserDistanceTo(destination: Point): String? {
        // Null when no location is known, so nothing is formatted.
        val distance = getUserDistanceTo(destination) ?: return null
        return with(DistanceFormatter2) { formatDistance(distance).toDisplayString() }
    }

    /**
     * Calculates the distance from the user's location to a destination point.
     */
    fun getUserDistanceTo(destination: Point): Double? {
        // Reads only this holder's view state, not the shared last location, so the result is null
        // until this instance has a location.
        val userLocation = locationViewState.value.location ?: return null
        return TurfMeasurement.distance(
            Point.fromLngLat(userLocation.longitude, userLocation.latitude),
            destination,
            TurfConstants.UNIT_METERS
        )
    }

    fun updateCitizenType(isUSACountry: Boolean) {
        _speedViewState.update { it.copy(isUSACitizen = isUSACountry) }
    }
}
