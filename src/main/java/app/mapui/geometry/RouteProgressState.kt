/*
 * Adapts a Mapbox RouteProgress into the domain MapBoxRouteProgress type, so navigation updates
 * and route states can carry it.
 */
package app.mapui.geometry

import com.gardatec.maps.domain.model.MapRouteProgress.MapBoxRouteProgress
import com.mapbox.navigation.base.trip.model.RouteProgress

data class RouteProgressState(val routeProgress: RouteProgress) : MapBoxRouteProgress() {
    override fun toString(): String = "MapBoxRouteProgress(routeProgress=$routeProgress)"
}
