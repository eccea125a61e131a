// Stand-in for the Mapbox Search SDK distance calculator: great-circle distance in meters.
package com.mapbox.search.common

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement

interface DistanceCalculator {
    fun distance(from: Point, to: Point): Double

    /** The same distance under the parameter names older callers use, in [units] (meters unless given). */
    fun distance(point1: Point, point2: Point, units: String = TurfConstants.UNIT_METERS): Double =
        TurfMeasurement.distance(point1, point2, units)

    companion object {
        @JvmStatic
        fun instance(latitude: Double): DistanceCalculator = object : DistanceCalculator {
            override fun distance(from: Point, to: Point): Double =
                TurfMeasurement.distance(from, to, TurfConstants.UNIT_METERS)
        }
    }
}
