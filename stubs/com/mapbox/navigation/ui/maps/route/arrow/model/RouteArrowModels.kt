// Stand-in for the Mapbox Navigation maneuver arrow options and values.
package com.mapbox.navigation.ui.maps.route.arrow.model

import android.content.Context
import com.mapbox.geojson.Point

class RouteArrowOptions private constructor(val aboveLayerId: String?) {
    class Builder(context: Context) {
        private var aboveLayerId: String? = null
        fun withAboveLayerId(layerId: String) = apply { aboveLayerId = layerId }
        fun build() = RouteArrowOptions(aboveLayerId)
    }
}

class InvalidPointError(val errorMessage: String, val throwable: Throwable? = null)

/** The arrow at the upcoming maneuver: the points leading into and out of it. */
class UpdateManeuverArrowValue(val arrowPoints: List<Point>)

class ClearArrowsValue
