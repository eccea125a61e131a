/*
 * Holds the selected map route, the route alternatives and a loading flag.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.data.model.MapRoute

data class MapBoxRouteState(
    val mapRoute: MapRoute?,
    val availableRoutes: List<MapRoute>,
    val isLoading: Boolean
)
