// Stand-in for the Mapbox Navigation route line API and view. The API keeps the routes the app
// sets and works out the traveled part and the route nearest to a tapped point; the view writes
// the result into the map style's sources. Nothing is drawn.
package com.mapbox.navigation.ui.maps.route.line.api

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.ui.maps.route.line.model.ClosestRouteValue
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineApiOptions
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineOptions
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineViewOptions
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineClearValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineUpdateValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteNotFound
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import kotlin.math.cos
import kotlin.math.pow

class MapboxRouteLineApi(val vanishingRouteLineEnabled: Boolean) {
    constructor(options: MapboxRouteLineApiOptions) : this(options.vanishingRouteLineEnabled)
    constructor(options: MapboxRouteLineOptions) : this(options.vanishingRouteLineEnabled)

    private var routes: List<NavigationRoute> = emptyList()

    fun getPrimaryNavigationRoute(): NavigationRoute? = routes.firstOrNull()

    fun getNavigationRoutes(): List<NavigationRoute> = routes

    fun setNavigationRoutes(
        newRoutes: List<NavigationRoute>,
        consumer: MapboxNavigationConsumer<Expected<RouteLineError, RouteSetValue>>,
    ) {
        routes = newRoutes.toList()
        val value = routes.firstOrNull()?.let { primary ->
            ExpectedFactory.createValue<RouteLineError, RouteSetValue>(
                RouteSetValue(primary.directionsRoute.geometryPoints(), routes.drop(1).map { it.directionsRoute.geometryPoints() })
            )
        } ?: ExpectedFactory.createError(RouteLineError("No route to draw"))
        consumer.accept(value)
    }

    fun updateTraveledRouteLine(point: Point): Expected<RouteLineError, RouteLineUpdateValue> {
        val line = routes.firstOrNull()?.directionsRoute?.geometryPoints()
        if (!vanishingRouteLineEnabled || line == null || line.size < 2) {
            return ExpectedFactory.createError(RouteLineError("No vanishing route line to update"))
        }
        return ExpectedFactory.createValue(RouteLineUpdateValue(traveledFraction(line, point)))
    }

    fun updateWithRouteProgress(
        routeProgress: RouteProgress,
        consumer: MapboxNavigationConsumer<Expected<RouteLineError, RouteLineUpdateValue>>,
    ) {
        consumer.accept(
            if (routeProgress.navigationRoute != getPrimaryNavigationRoute()) ExpectedFactory.createError(RouteLineError("The progress is for another route"))
            else ExpectedFactory.createValue(RouteLineUpdateValue(routeProgress.fractionTraveled.toDouble()))
        )
    }

    /** The route passing nearest to [point], if within [padding] screen pixels at the map's zoom. */
    fun findClosestRoute(
        point: Point,
        mapboxMap: MapboxMap,
        padding: Float,
        consumer: MapboxNavigationConsumer<Expected<RouteNotFound, ClosestRouteValue>>,
    ) {
        val zoom = mapboxMap.cameraState.zoom
        val metersPerPixel = 156543.03392 * cos(Math.toRadians(point.latitude())) / 2.0.pow(zoom)
        val nearest = routes.map { it to distanceToLine(it.directionsRoute.geometryPoints(), point) }.minByOrNull { it.second }
        consumer.accept(
            if (nearest != null && nearest.second <= padding * metersPerPixel) ExpectedFactory.createValue(ClosestRouteValue(nearest.first))
            else ExpectedFactory.createError(RouteNotFound("No route within $padding px"))
        )
    }

    fun clearRouteLine(consumer: MapboxNavigationConsumer<Expected<RouteLineError, RouteLineClearValue>>) {
        routes = emptyList()
        consumer.accept(ExpectedFactory.createValue(RouteLineClearValue()))
    }

    fun cancel() = Unit

    private fun traveledFraction(line: List<Point>, point: Point): Double {
        val lengths = line.zipWithNext { a, b -> meters(a, b) }
        val total = lengths.sum().takeIf { it > 0 } ?: return 0.0
        val nearestIndex = line.indices.minByOrNull { meters(line[it], point) } ?: 0
        return (lengths.take(nearestIndex).sum() / total).coerceIn(0.0, 1.0)
    }

    private fun distanceToLine(line: List<Point>, point: Point): Double {
        if (line.size < 2) return line.firstOrNull()?.let { meters(it, point) } ?: Double.MAX_VALUE
        return line.zipWithNext { a, b ->
            val length = meters(a, b)
            val steps = maxOf(1, (length / 10).toInt())
            (0..steps).minOf { i -> meters(TurfMeasurement.along(com.mapbox.geojson.LineString.fromLngLats(listOf(a, b)), length * i / steps, TurfConstants.UNIT_METERS), point) }
        }.minOrNull() ?: Double.MAX_VALUE
    }

    private fun meters(a: Point, b: Point) = TurfMeasurement.distance(a, b, TurfConstants.UNIT_METERS)
}

class MapboxRouteLineView(val routeLineBelowLayerId: String?) {
    constructor(options: MapboxRouteLineViewOptions) : this(options.routeLineBelowLayerId)
    constructor(options: MapboxRouteLineOptions) : this(options.routeLineBelowLayerId)

    fun renderRouteDrawData(style: Style, routeDrawData: Expected<RouteLineError, RouteSetValue>) {
        routeDrawData.getValue()?.let { value ->
            style.sources[PRIMARY_SOURCE_ID] = value.primaryRouteLine
            style.sources[ALTERNATIVES_SOURCE_ID] = value.alternativeRouteLines
            style.layers[PRIMARY_LAYER_ID] = 0.0
        }
    }

    fun renderRouteLineUpdate(style: Style, update: Expected<RouteLineError, RouteLineUpdateValue>) {
        update.getValue()?.let { style.layers[PRIMARY_LAYER_ID] = it.primaryRouteTraveledFraction }
    }

    fun renderClearRouteLineValue(style: Style, clearRouteLineValue: Expected<RouteLineError, RouteLineClearValue>) {
        if (clearRouteLineValue.isValue) {
            style.sources.remove(PRIMARY_SOURCE_ID)
            style.sources.remove(ALTERNATIVES_SOURCE_ID)
            style.layers.remove(PRIMARY_LAYER_ID)
        }
    }

    companion object {
        const val PRIMARY_SOURCE_ID = "mapbox-navigation-route-source"
        const val ALTERNATIVES_SOURCE_ID = "mapbox-navigation-alt-route-source"
        /** The layer's value is the traveled fraction of the primary route. */
        const val PRIMARY_LAYER_ID = "mapbox-navigation-route-layer"
    }
}
