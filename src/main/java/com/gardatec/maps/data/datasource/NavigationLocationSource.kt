package com.gardatec.maps.data.datasource

import android.location.Location

import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.internal.extensions.flowLocationMatcherResult
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import app.data2.ZoneRepository

class NavigationLocationSource(
    internal val navigationLocationProvider: NavigationLocationProvider,
    private val mapboxNavigation: MapboxNavigation
) : ZoneRepository {
    /**
     * This source supports only observing locations, so this call always throws.
     */
    override suspend fun findByQuery(): Nothing {
        error("This code should not be reached.")
    }

    /**
     * The id is ignored. Every collection starts a new subscription to the navigation matcher
     * results.
     */
    override fun observeById(id: Long): Flow<Result<Location>> {
        val upstream = mapboxNavigation.flowLocationMatcherResult()
        return flow {
            upstream.collect(LocationFlowCollector(collector = this, locationSource = this@NavigationLocationSource))
        }
    }
}
