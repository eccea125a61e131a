package app.mapui.result

import com.gardatec.maps.data.model.MapRoute
import com.mapbox.api.directions.v5.models.DirectionsWaypoint
import com.mapbox.api.directions.v5.models.RouteLeg
import com.mapbox.navigation.base.route.NavigationRoute

data class MapBox(val route: NavigationRoute) : MapRoute() {

    /**
     * Gets [DirectionsRoute] label for the last leg of route.
     * @return the last leg [RouteLeg] summary or by the waypoint name of the
     * last [DirectionsWaypoint] or null.
     */
    val destinationLabel: String?
        get() {
            // The last leg's summary wins, even when empty; the last waypoint's name is only used
            // when no summary exists.
            route.directionsRoute.legs()?.lastOrNull()?.summary()?.let { return it }
            route.directionsRoute.waypoints()?.lastOrNull()?.name()?.let { return it }

            return null
        }
}
