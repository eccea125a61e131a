// Stand-in for the Mapbox Navigation distance formatting helper: picks the unit (m/km or ft/mi)
// for a distance in meters and converts it.
package com.mapbox.navigation.core.formatter

import android.content.Context
import com.mapbox.navigation.base.formatter.UnitType
import kotlin.math.roundToInt

class FormattedDistanceData(
    val distance: Double,
    val distanceAsString: String,
    val distanceSuffix: String,
    val unitType: UnitType,
)

object MapboxDistanceUtil {
    private const val METERS_PER_MILE = 1609.344
    private const val FEET_PER_METER = 3.28084

    @JvmStatic
    fun formatDistance(distanceInMeters: Double, roundingIncrement: Int, unitType: UnitType, context: Context): FormattedDistanceData =
        when (unitType) {
            UnitType.METRIC -> if (distanceInMeters < 1000) {
                val meters = round(distanceInMeters, roundingIncrement)
                FormattedDistanceData(meters, meters.roundToInt().toString(), "m", unitType)
            } else {
                val km = distanceInMeters / 1000
                FormattedDistanceData(km, if (km < 10) "%.1f".format(km) else km.roundToInt().toString(), "km", unitType)
            }
            UnitType.IMPERIAL -> {
                val miles = distanceInMeters / METERS_PER_MILE
                if (miles < 0.1) {
                    val feet = round(distanceInMeters * FEET_PER_METER, roundingIncrement)
                    FormattedDistanceData(feet, feet.roundToInt().toString(), "ft", unitType)
                } else {
                    FormattedDistanceData(miles, if (miles < 10) "%.1f".format(miles) else miles.roundToInt().toString(), "mi", unitType)
                }
            }
        }

    private fun round(value: Double, increment: Int): Double =
        if (increment <= 0) value else (value / increment).roundToInt().toDouble() * increment
}
