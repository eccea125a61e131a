/*
 * Route state for arriving at an intermediate destination, carrying only Mapbox route progress.
 */
package app.mapui.geometry

import com.gardatec.maps.domain.model.MapRouteProgress.MapBoxRouteProgress

/**
 * Only progress reaches BaseRouteState; the other three state arguments are null, the Boolean is
 * false and the number is 30.
 */
data class IntermediateDestinationArrivalEvent(private val progress: MapBoxRouteProgress) :
    BaseRouteState(progress, null, null, null, false, 30) {
    override fun toString(): String = "OnIntermediateDestinationArrival(progress=$progress)"
}
