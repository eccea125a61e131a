/*
 * Publishes the chosen route and its alternatives to the screen's navigation state flow as one
 * ActiveRoute value. As a suspending receiver lambda on CoroutineScope, it can be passed directly
 * to launch. A null route or list is emitted unchanged.
 */
package com.gardatec.maps.service.screenfactories

import kotlinx.coroutines.CoroutineScope

import com.gardatec.maps.data.model.MapRoute.MapBox as MapboxRoute

import com.gardatec.maps.domain.utility.ActiveRoute

class RouteEmitLambda(
    private val navigationMapScreen: NavigationMapScreen,
    private val route: MapboxRoute?,
    private val mapboxRoutes: List<MapboxRoute>?
) : suspend CoroutineScope.() -> Unit {

    // Suspending lambda
    override suspend fun invoke(scope: CoroutineScope) {
        navigationMapScreen.navigationStateHolder.navigationState.emit(
            ActiveRoute(
                activeRoute = route,
                routeList = mapboxRoutes
            )
        )
    }
}
