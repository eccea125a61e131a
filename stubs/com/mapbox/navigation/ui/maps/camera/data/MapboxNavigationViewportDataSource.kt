// Stand-in for the Mapbox Navigation viewport data source: from the route and progress the app
// hands it, evaluate() frames the remaining route on the map camera (center and zoom from the
// bounding box, the padding the app set).
package com.mapbox.navigation.ui.maps.camera.data

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import com.mapbox.turf.TurfMisc
import kotlin.math.ln
import kotlin.math.max

class MapboxNavigationViewportDataSource(private val mapboxMap: MapboxMap) {
    var followingPadding = EdgeInsets(0.0, 0.0, 0.0, 0.0)
    var overviewPadding = EdgeInsets(0.0, 0.0, 0.0, 0.0)

    private var route: NavigationRoute? = null
    private var progress: RouteProgress? = null

    fun onRouteChanged(route: NavigationRoute) {
        this.route = route
        progress = null
    }

    fun onRouteProgressChanged(routeProgress: RouteProgress) {
        progress = routeProgress
    }

    fun clearRouteData() {
        route = null
        progress = null
    }

    fun evaluate() {
        val line = route?.directionsRoute?.geometryPoints().orEmpty()
        if (line.isEmpty()) return
        val points = remaining(line, progress?.distanceTraveled?.toDouble() ?: 0.0)
        val west = points.minOf { it.longitude() }
        val east = points.maxOf { it.longitude() }
        val south = points.minOf { it.latitude() }
        val north = points.maxOf { it.latitude() }
        val span = max(
            TurfMeasurement.distance(Point.fromLngLat(west, south), Point.fromLngLat(east, south), TurfConstants.UNIT_METERS),
            TurfMeasurement.distance(Point.fromLngLat(west, south), Point.fromLngLat(west, north), TurfConstants.UNIT_METERS),
        )
        // Zoom at which the span fits about 512 px on the equator-scaled Web Mercator grid.
        val zoom = if (span <= 0) 16.0 else (ln(40075016.686 * 512 / (256 * span)) / ln(2.0)).coerceIn(1.0, 18.0)
        mapboxMap.setCamera(
            CameraOptions.Builder()
                .center(Point.fromLngLat((west + east) / 2, (south + north) / 2))
                .zoom(zoom)
                .padding(if (progress != null) followingPadding else overviewPadding)
                .build()
        )
    }

    /** The part of [line] past [traveled] meters along it. */
    private fun remaining(line: List<Point>, traveled: Double): List<Point> {
        if (line.size < 2 || traveled <= 0) return line
        val length = TurfMeasurement.length(LineString.fromLngLats(line), TurfConstants.UNIT_METERS)
        return if (traveled >= length) listOf(line.last())
        else TurfMisc.lineSliceAlong(LineString.fromLngLats(line), traveled, length, TurfConstants.UNIT_METERS).coordinates()
    }
}
