package com.gardatec.maps.presentation.fragments

/**
 * Route states reach showRoutes one at a time, in emission order, on the collecting
 * coroutine.
 */
internal suspend fun MapboxMapFragment.collectMapRouteState() {
    baseViewModel.mapRouteState.collect(MapRouteCollector(this))
}
