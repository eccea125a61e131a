/*
 * Computes a latitude/longitude bounding box that spans the user's current location, the route's
 * last point and every route point. It then publishes the box with the route as a
 * CenterAndShowRouteOnMap event. Only Google routes are handled; other route kinds do nothing.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.maps.data.model.MapRoute
import com.gardatec.maps.domain.model.GeoPoint
import com.gardatec.maps.presentation.events.MapBaseEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun AbstractMapBaseViewModel.centerAndShowRoute(route: MapRoute) {
    when (route) {
        is MapRoute.Google -> {
            // An empty route has no first or last point, so nothing is published.
            if (route.points.isEmpty()) return
            val lastPoint = route.points.last()
            val firstPoint = route.points.first()

            // Suspends until locationViewState emits and takes its location; with no fix it falls
            // back to the first route point, so the box is then just the route's extent.
            val locationPoint = locationHolder.locationViewState.first().location?.let {
                GeoPoint(it.latitude, it.longitude)
            } ?: firstPoint

            // Seeds the box from the two ends: location (45.0, 9.0) and last point (45.5, 8.8)
            // give latitude 45.0..45.5 and longitude 8.8..9.0.
            val maxLatitude = if (locationPoint.lat > lastPoint.lat) locationPoint.lat else lastPoint.lat
            val minLatitude = if (locationPoint.lat > lastPoint.lat) lastPoint.lat else locationPoint.lat
            val maxLongitude = if (locationPoint.lng > lastPoint.lng) locationPoint.lng else lastPoint.lng
            val minLongitude = if (locationPoint.lng > lastPoint.lng) lastPoint.lng else locationPoint.lng

            var resultMinLatitude = minLatitude
            var resultMaxLatitude = maxLatitude
            var resultMinLongitude = minLongitude
            var resultMaxLongitude = maxLongitude

            // Grow the bounding box so it covers every point of the route
            for (point in route.points) {
                val lat = point.lat
                val lng = point.lng

                // The else-if is sound because the box always keeps min <= max, so a value above
                // max can't also be below min.
                if (lng > resultMaxLongitude) {
                    resultMaxLongitude = lng
                } else if (lng < resultMinLongitude) {
                    resultMinLongitude = lng
                }

                if (lat > resultMaxLatitude) {
                    resultMaxLatitude = lat
                } else if (lat < resultMinLatitude) {
                    resultMinLatitude = lat
                }
            }

            // The update replaces whatever event the state flow currently holds with this one.
            _mapBaseEventState.update {
                MapBaseEvent.CenterAndShowRouteOnMap(
                    mapRoute = route,
                    geoPointMin = GeoPoint(resultMinLatitude, resultMinLongitude),
                    geoPointMax = GeoPoint(resultMaxLatitude, resultMaxLongitude)
                )
            }
        }

        is MapRoute.MapBox -> {}
        else -> {}
    }
}
