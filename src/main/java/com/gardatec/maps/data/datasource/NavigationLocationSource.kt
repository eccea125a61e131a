/*
 * Adapts navigation map-matcher results to LocationClient, so that location consumers also drive
 * the map's navigation location provider through LocationFlowCollector.
 */
package com.gardatec.maps.data.datasource

import android.location.Location

import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.internal.extensions.flowLocationMatcherResult
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import dortavio.core.location.domain.LocationClient

class NavigationLocationSource(
    internal val navigationLocationProvider: NavigationLocationProvider,
    private val mapboxNavigation: MapboxNavigation
) : LocationClient {
    /**
     * Single-shot requests are not supported, and calling this always throws
     * IllegalStateException.
     */
    override suspend fun requestSingleLocation(): Nothing {
        error("This code should not be reached.")
    }

    /**
     * The interval is ignored. Every collection starts a new subscription to the navigation
     * matcher results.
     */
    override fun getLocationUpdates(interval: Long): Flow<Result<Location>> {
        val upstream = mapboxNavigation.flowLocationMatcherResult()
        return flow {
            // Hands this flow's own collector to LocationFlowCollector so each matcher result is
            // re-emitted into it, and hands over this source so the collector can reach
            // navigationLocationProvider.
            upstream.collect(LocationFlowCollector(collector = this, locationSource = this@NavigationLocationSource))
        }
    }
}
