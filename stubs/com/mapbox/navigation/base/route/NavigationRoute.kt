// Stand-in for the Mapbox Navigation route types: a route wraps its directions model; the router
// callback reports routes, failures or cancellation.
package com.mapbox.navigation.base.route

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions

typealias RouterOrigin = String

object RouterOrigins {
    const val ONLINE: RouterOrigin = "ONLINE"
    const val OFFLINE: RouterOrigin = "OFFLINE"
}

class NavigationRoute(val id: String, val directionsRoute: DirectionsRoute, val routerOrigin: RouterOrigin) {
    val routeOptions: RouteOptions get() = directionsRoute.routeOptions()
    val routeIndex: Int get() = directionsRoute.routeIndex().toInt()

    override fun equals(other: Any?): Boolean = other is NavigationRoute && other.id == id
    override fun hashCode(): Int = id.hashCode()
    override fun toString(): String = "NavigationRoute(id=$id)"
}

class RouterFailure(val url: String?, val message: String, val throwable: Throwable? = null)

interface NavigationRouterCallback {
    fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: RouterOrigin)
    fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions)
    fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin)
}
