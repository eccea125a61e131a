/*
 * Turns a raw distance and a unit name into a car app Distance, either rounded to a chosen number
 * of decimal places or cut to a whole number. Both builders get the unit constant from unitCode,
 * which falls back to meters for any name it does not know.
 */
package com.gardatec.maps.service.util

import androidx.car.app.model.Distance
import java.text.NumberFormat
import java.util.Locale

object CarDistanceFormatter {
    const val CAR_DEBUG_TAG = "CarDebug"

    /**
     * Rounds the input [distance] in the given [unit] to the [maximumFractionDigits] number of decimal places.
     */
    @JvmStatic
    fun createRoundedDistance(
        distance: Double,
        maximumFractionDigits: Int,
        unit: String,
    ): Distance {
        val formattedDistance = NumberFormat.getNumberInstance(Locale.US).apply {
            this.maximumFractionDigits = maximumFractionDigits
            isGroupingUsed = false
        }.format(distance).toDouble()

        return Distance.create(
            formattedDistance,
            unitCode(unit)
        )
    }

    /**
     * Make distance whole number but doesn't round.
     */
    @JvmStatic
    fun createWholeDistance(distance: Double, unit: String): Distance {
        // toInt truncates toward zero, so 99.9 becomes 99.0.
        return Distance.create(
            distance.toInt().toDouble(),
            unitCode(unit)
        )
    }

    @JvmStatic
    fun unitCode(unit: String) = when (unit) {
        "kilometers" -> Distance.UNIT_KILOMETERS
        "miles" -> Distance.UNIT_MILES
        "meters" -> Distance.UNIT_METERS
        "feet" -> Distance.UNIT_FEET
        else -> Distance.UNIT_METERS
    }
}
