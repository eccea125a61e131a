/*
 * Passes each map-matched navigation location to the map's location provider on the main thread,
 * then emits it downstream as a successful Android Location.
 */
package com.gardatec.maps.data.datasource

import android.location.Location

import com.mapbox.common.location.toAndroidLocation
import com.mapbox.navigation.core.trip.session.LocationMatcherResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class LocationFlowCollector(
    private val collector: FlowCollector<Result<Location>>,
    private val locationSource: NavigationLocationSource
) : FlowCollector<LocationMatcherResult> {
    override suspend fun emit(value: LocationMatcherResult) {
        // The provider is updated on Main first, and downstream emission waits until that update
        // returns.
        withContext(Dispatchers.Main) {
            locationSource.navigationLocationProvider.changePosition(
                location = value.enhancedLocation,
                keyPoints = value.keyPoints
            )
        }
        collector.emit(Result.success(value.enhancedLocation.toAndroidLocation()))
    }
}
