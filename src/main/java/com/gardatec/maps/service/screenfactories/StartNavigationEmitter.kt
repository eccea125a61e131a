/*
 * Publishes a start navigation event to the screen's navigation state holder, carrying the chosen
 * route and the full list of Mapbox routes; emitting suspends, so it must be called from a
 * coroutine.
 */
package com.gardatec.maps.service.screenfactories

import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.domain.utility.NavigationStateHolder

class StartNavigationEmitter(private val screen: MapboxMapScreen, private val route: MapRoute.MapBox, private val mapboxRoutes: List<MapRoute.MapBox>) {
    suspend fun emitStartNavigation() {
        screen.navigationStateHolder.navigationState.emit(
            NavigationStateHolder.NavigationState.StartNavigation(
                route = route,
                remainingRoutes = mapboxRoutes
            )
        )
    }
}
