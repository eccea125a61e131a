/*
 * One-off results sent to the map screen, sealed so handling can be exhaustive.
 */
package com.gardatec.maps.presentation.events

import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.domain.model.GeoPoint

sealed class MapBaseEvent {
    /**
     * Bundles the route with a min and a max GeoPoint, so the receiver gets the route and its
     * extent points in one event.
     */
    data class CenterAndShowRouteOnMap(
        val mapRoute: MapRoute,
        val geoPointMin: GeoPoint,
        val geoPointMax: GeoPoint,
    ) : MapBaseEvent()

    object StartNavigationTrip: MapBaseEvent()

    object OnErrorGettingRoute: MapBaseEvent()

    object ShowVoteSubmitted: MapBaseEvent()
}
