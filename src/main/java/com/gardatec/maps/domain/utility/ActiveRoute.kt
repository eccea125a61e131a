package com.gardatec.maps.domain.utility

import com.gardatec.maps.data.model.MapRoute

/**
 * Holds the currently active route and the list of all possible routes.
 *
 * @property[route] The currently active route.
 * @property[routes] A list containing all possible routes available for navigation.
 */
data class ActiveRoute(
    val route: MapRoute,
    val routes: List<MapRoute>
) {
    /**
     * Same fields as the generated toString, but prefixed Active rather than ActiveRoute.
     */
    override fun toString(): String = "Active(route=$route, routes=$routes)"
}
