/*
 * Holds the selected route, a parking flag and the route alternatives.
 */
package app.data

import com.gardatec.maps.data.model.MapRoute

data class MapRouteState(
    val mapRoute: MapRoute?,
    private val routeToParking: Boolean,
    val availableRoutes: List<MapRoute>,
) {
    companion object {
        /**
         * Replacing the alternatives clears the selected route but keeps routeToParking.
         */
        fun MapRouteState.withAvailableRoutes(availableRoutes: List<MapRoute>): MapRouteState {
            return MapRouteState(
                mapRoute = null,
                availableRoutes = availableRoutes,
                routeToParking = routeToParking,
            )
        }
    }
}
