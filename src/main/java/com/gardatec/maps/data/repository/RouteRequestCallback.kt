/*
 * Adapts a route request callback to a suspended coroutine, resuming it with a Result2: Success
 * wrapping each returned route as a MapBox route, or Failure carrying an error.
 */
package com.gardatec.maps.data.repository

import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import event.Failure
import event.Result2
import event.Success
import com.gardatec.maps.data.model.MapRoute.MapBox as MapboxRoute
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RouteRequestCallback(private val continuation: Continuation<Result2>) :
    NavigationRouterCallback {

    override fun onCanceled(routeOptions: RouteOptions, routerOrigin: String) = Unit

    override fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions) {
        // Uses the first failure reason that has a throwable; if none has one, or the list is
        // empty, an UnknownError is used instead.
        val throwable = reasons.firstNotNullOfOrNull { it.throwable } ?: UnknownError()
        continuation.resume(Failure(throwable))
    }

    override fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: String) {
        val mapboxRoutes = routes.map(::MapboxRoute)
        continuation.resume(Success(mapboxRoutes))
    }

}
