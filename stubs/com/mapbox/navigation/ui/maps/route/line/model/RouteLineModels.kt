// Stand-in for the Mapbox Navigation route line options and values: the values carry the route
// geometry from the API to the view, which keeps it in the map style.
package com.mapbox.navigation.ui.maps.route.line.model

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.route.NavigationRoute

class RouteLineColorResources private constructor(@ColorInt val routeDefaultColor: Int, @ColorInt val alternativeRouteDefaultColor: Int) {
    class Builder {
        private var routeDefaultColor = 0xFF56A8FB.toInt()
        private var alternativeRouteDefaultColor = 0xFF8694A5.toInt()
        fun routeDefaultColor(@ColorInt color: Int) = apply { routeDefaultColor = color }
        fun alternativeRouteDefaultColor(@ColorInt color: Int) = apply { alternativeRouteDefaultColor = color }
        fun build() = RouteLineColorResources(routeDefaultColor, alternativeRouteDefaultColor)
    }
}

class RouteLineResources private constructor(val routeLineColorResources: RouteLineColorResources) {
    class Builder {
        private var colors = RouteLineColorResources.Builder().build()
        fun routeLineColorResources(resources: RouteLineColorResources) = apply { colors = resources }
        fun build() = RouteLineResources(colors)
    }
}

class MapboxRouteLineApiOptions private constructor(val vanishingRouteLineEnabled: Boolean) {
    class Builder {
        private var vanishing = false
        fun vanishingRouteLineEnabled(enabled: Boolean) = apply { vanishing = enabled }
        fun build() = MapboxRouteLineApiOptions(vanishing)
    }
}

class MapboxRouteLineViewOptions private constructor(
    val routeLineColorResources: RouteLineColorResources,
    val routeLineBelowLayerId: String?,
    @DrawableRes val originIconId: Int?,
) {
    class Builder(context: Context) {
        private var colors = RouteLineColorResources.Builder().build()
        private var belowLayerId: String? = null
        private var originIcon: Int? = null
        fun routeLineColorResources(resources: RouteLineColorResources) = apply { colors = resources }
        fun routeLineBelowLayerId(layerId: String) = apply { belowLayerId = layerId }
        fun originWaypointIcon(@DrawableRes icon: Int) = apply { originIcon = icon }
        fun build() = MapboxRouteLineViewOptions(colors, belowLayerId, originIcon)
    }
}

/** Older combined options, accepted by both the API and the view. */
class MapboxRouteLineOptions private constructor(
    val resourceProvider: RouteLineResources,
    val vanishingRouteLineEnabled: Boolean,
    val routeLineBelowLayerId: String?,
) {
    class Builder(context: Context) {
        private var resources = RouteLineResources.Builder().build()
        private var vanishing = false
        private var belowLayerId: String? = null
        fun withRouteLineResources(resources: RouteLineResources) = apply { this.resources = resources }
        fun withVanishingRouteLineEnabled(enabled: Boolean) = apply { vanishing = enabled }
        fun withRouteLineBelowLayerId(layerId: String) = apply { belowLayerId = layerId }
        fun build() = MapboxRouteLineOptions(resources, vanishing, belowLayerId)
    }
}

class RouteLineError(val errorMessage: String, val throwable: Throwable? = null)

class RouteNotFound(val errorMessage: String, val throwable: Throwable? = null)

class ClosestRouteValue(val navigationRoute: NavigationRoute)

/** The routes to draw: the primary first, then the alternatives. */
class RouteSetValue(val primaryRouteLine: List<Point>, val alternativeRouteLines: List<List<Point>>)

/** How far along the primary route the traveled part reaches (0..1). */
class RouteLineUpdateValue(val primaryRouteTraveledFraction: Double)

class RouteLineClearValue
