/*
 * Route progress per map provider: Mapbox wraps its RouteProgress, while Google carries no data.
 */
package com.gardatec.maps.domain.model

import com.mapbox.navigation.base.trip.model.RouteProgress

sealed class MapRouteProgress {

    data class MapBoxRouteProgress(val routeProgress: RouteProgress): MapRouteProgress()
    object MapRouteGoogleProgress : MapRouteProgress()

}
