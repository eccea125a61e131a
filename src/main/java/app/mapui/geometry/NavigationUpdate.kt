/*
 * Pairs current Mapbox route progress with a route event that may be null.
 */
package app.mapui.geometry

import com.gardatec.maps.domain.model.MapRouteProgress.MapBoxRouteProgress

data class NavigationUpdate(
    val routeProgress: MapBoxRouteProgress,
    val event: RouteEvent?,
) {
    override fun toString(): String = "MapBox(routeProgress=$routeProgress, event=$event)"
}
