/*
 * Holds an optional route, a routeToParking flag and the available routes, which default to null,
 * false and empty.
 */
package com.gardatec.maps.presentation.viewstate

import com.gardatec.maps.data.model.MapRoute

data class MapRouteState(
    val mapRoute: MapRoute? = null,
    val routeToParking: Boolean = false,
    val availableRoutes: List<MapRoute> = emptyList()
)
