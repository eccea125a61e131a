// Stand-in for the Mapbox Navigation speed info API: posted limit from the matched location (in
// the requested unit), current speed from the location's speed in m/s.
package com.mapbox.navigation.ui.speedlimit.api

import com.mapbox.navigation.base.formatter.DistanceFormatterOptions
import com.mapbox.navigation.base.formatter.UnitType
import com.mapbox.navigation.base.speed.model.SpeedUnit
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import kotlin.math.roundToInt

class SpeedInfoValue(val postedSpeed: Int?, val currentSpeed: Int, val postedSpeedUnit: SpeedUnit)

class MapboxSpeedInfoApi {
    fun updatePostedAndCurrentSpeed(locationMatcherResult: LocationMatcherResult, distanceFormatterOptions: DistanceFormatterOptions): SpeedInfoValue {
        val unit = if (distanceFormatterOptions.unitType == UnitType.IMPERIAL) SpeedUnit.MILES_PER_HOUR else SpeedUnit.KILOMETERS_PER_HOUR
        val limit = locationMatcherResult.speedLimitInfo
        val posted = limit.speed?.let { speed ->
            when {
                limit.unit == unit -> speed
                unit == SpeedUnit.MILES_PER_HOUR -> (speed * 0.621371192).roundToInt()
                else -> (speed / 0.621371192).roundToInt()
            }
        }
        val metersPerSecond = locationMatcherResult.enhancedLocation.speed ?: 0.0
        val current = if (unit == SpeedUnit.MILES_PER_HOUR) metersPerSecond * 2.23694 else metersPerSecond * 3.6
        return SpeedInfoValue(posted, current.roundToInt(), unit)
    }
}
