/*
 * Suspending receiver lambda that, once launched, waits on the screen's awaitMapAndRoute for the
 * given routes.
 */
package com.gardatec.maps.service.screenfactories

import kotlinx.coroutines.CoroutineScope

import com.gardatec.maps.data.model.MapRoute.MapBox as MapboxRoute

class RoutesUpdateLambda(private val navigationMapScreen: NavigationMapScreen,
                         private val route: MapboxRoute?,
                         private val mapboxRoutes: List<MapboxRoute>?) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The call takes the list first and the single route second, the opposite of the
        // constructor order.
        navigationMapScreen.awaitMapAndRoute(mapboxRoutes, route)
    }
}
