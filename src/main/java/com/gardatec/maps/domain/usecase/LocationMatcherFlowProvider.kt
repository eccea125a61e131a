/*
 * Exposes map-matched location updates from a MapboxNavigation instance as a Flow, handed back
 * wrapped in MappedFlow.
 */
package com.gardatec.maps.domain.usecase

import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.internal.extensions.flowLocationMatcherResult
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import kotlinx.coroutines.flow.Flow

class LocationMatcherFlowProvider(private val mapboxNavigation: MapboxNavigation) {
    /**
     * Each call builds a new matcher flow and a new MappedFlow wrapper, and nothing is cached
     * between calls.
     */
    fun createLocationMatcherFlow(): MappedFlow {
        val flow: Flow<LocationMatcherResult> = mapboxNavigation.flowLocationMatcherResult()
        return MappedFlow(flow)
    }
}
