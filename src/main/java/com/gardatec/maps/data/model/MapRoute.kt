package com.gardatec.maps.data.model

import com.gardatec.maps.domain.model.GeoPoint
import com.mapbox.navigation.base.route.NavigationRoute

/**
 * Each route comes from either Mapbox navigation or Google, so a `when` over the two cases needs
 * no else branch.
 */
sealed class MapRoute {
    data class MapBox(val route: NavigationRoute) : MapRoute(){
        // Summary of the last leg, falling back to the name of the last waypoint
        val title:String?
            get() = route.directionsRoute.legs()?.lastOrNull()?.summary()
                ?: route.directionsRoute.waypoints()?.lastOrNull()?.name()
    }
    /**
     * The address lines are vars so they can be filled in after the route is built.
     */
    data class Google(
        val distance:String?,
        val duration: String?,
        val points: List<GeoPoint>,
        var addressLine1:String?,
        var addressLine2:String?,
    ) : MapRoute()
}
