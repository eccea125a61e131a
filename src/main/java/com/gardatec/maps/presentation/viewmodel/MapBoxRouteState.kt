package com.gardatec.maps.presentation.viewmodel

import app.mapui.result.MapRoute

/**
 * The nullable mapRoute is stored separately from availableRoutes and isLoading.
 */
data class MapBoxRouteState(
    val mapRoute: MapRoute?,
    val availableRoutes: List<MapRoute>,
    val isLoading: Boolean
)
