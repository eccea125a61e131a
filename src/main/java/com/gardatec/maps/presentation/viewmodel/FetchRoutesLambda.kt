/*
 * Requests routes from the user's latest location to the given destinations through the owning
 * MapBaseViewModel's navigation repository. On success it picks one route, stores it with all
 * alternatives in mapRouteFlow, and then emits it as the active route. On failure it sets a route
 * error event instead. It keeps no state between calls and reads the location once per call.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.domain.utility.ActiveRoute
import event.Failure
import event.Loading
import event.Success
import com.gardatec.maps.domain.model.GeoPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.mapui.event.RouteErrorEvent

/**
 * Reloads routes between user's current location and selected destination
 */
internal class FetchRoutesLambda(
    private val viewModel: MapBaseViewModel,
    private val destinations: List<GeoPoint>,
    private val excludeList: List<String>,
    private val routeIndex: Int,
    private val routeToParking: Boolean
) {

    suspend fun fetchRoutes() {
        // With no known location the call ends quietly, with no request and no event.
        val currentLocation = viewModel.locationHolder.locationViewState.first().location ?: return
        val origin = GeoPoint(currentLocation.latitude, currentLocation.longitude)
        when (val result = viewModel.navigationRepository.requestRoute(
            origin,
            destinations,
            excludeList
        )) {
            is Success -> {
                val routes = result.data
                // An empty success list also ends the call without touching either flow or the
                // event.
                if (routes.isEmpty()) return
                // An index of -1, or one at or past the list size, falls back to the first route;
                // for example, with 3 routes and index 5, routes[0] is used.
                val route = if (routeIndex != -1 && routeIndex < routes.size) {
                    routes[routeIndex]
                } else {
                    routes.first()
                }
                // copy keeps the other map route fields, and routeToParking is stored as
                // isRouteToFavorite.
                viewModel.mapRouteFlow.update {
                    it.copy(
                        selectedRoute = route,
                        availableRoutes = routes,
                        isRouteToFavorite = routeToParking
                    )
                }
                viewModel.navigationStateHolder.activeRouteFlow.emit(
                    ActiveRoute(
                        geoRoute = route,
                        geoRoutes = routes
                    )
                )
            }

            is Failure -> {
                viewModel.mapBaseEventFlow.value = RouteErrorEvent
            }

            is Loading -> {}
        }
    }
}
