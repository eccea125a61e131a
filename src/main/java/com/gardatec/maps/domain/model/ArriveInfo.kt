/*
 * Wraps arrival data per map provider: Mapbox carries route progress, Google carries nothing.
 */
package com.gardatec.maps.domain.model

sealed class ArriveInfo {
    data class MapBox(val routeProgress: MapRouteProgress) : ArriveInfo()
    object Google : ArriveInfo()
}
