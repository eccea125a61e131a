/*
 * Ends navigation by stopping the Mapbox trip session and clearing its routes, then nulling the
 * shared navigation, trip-info and progress state holders.
 */
package com.gardatec.maps.domain.usecase

import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.mapbox.navigation.core.MapboxNavigation

class StopNavigationUseCase(
    private val mapboxNavigation: MapboxNavigation,
    private val navigationStateHolder: NavigationStateHolder,
    private val mapDataHolder: MapDataHolder,
    private val navigationProgressStateHolder: NavigationProgressStateHolder
) {
    fun stopNavigation() {
        // runCatching swallows any exception from the Mapbox calls, so the holders below are still
        // reset. If stopTripSession throws, setNavigationRoutes is skipped.
        kotlin.runCatching {
            mapboxNavigation.stopTripSession()
            mapboxNavigation.setNavigationRoutes(emptyList())
        }
        navigationStateHolder.navigationState.value = null

        mapDataHolder.tripInfoViewState.value = null

        navigationProgressStateHolder.navigationProgressState.value = null
    }
}
