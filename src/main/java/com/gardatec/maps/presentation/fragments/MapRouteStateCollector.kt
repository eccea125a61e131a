package com.gardatec.maps.presentation.fragments

/**
 * Route states reach mapRouteListener one at a time, in emission order, on the collecting
 * coroutine.
 */
internal suspend fun AbstractMapFragment.collectMapRouteState() {
    baseViewModel.mapRouteState.collect(this::mapRouteListener)
}
