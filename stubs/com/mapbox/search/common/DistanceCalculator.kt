// Stand-in for the Mapbox Search SDK distance calculator: great-circle distance in meters.
package com.mapbox.search.common

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement

interface DistanceCalculator {
    fun distance(point1: Point, point2: Point): Double

    companion object {
        @JvmStatic
        fun instance(latitude: Double): DistanceCalculator = object : DistanceCalculator {
            override fun distance(point1: Point, point2: Point): Double =
                TurfMeasurement.distance(point1, point2, TurfConstants.UNIT_METERS)
        }
    }
}
