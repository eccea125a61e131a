package com.gardatec.maps.data.datasource

import com.mapbox.navigation.base.formatter.UnitType
import com.mapbox.turf.TurfConversion

import com.gardatec.maps.data.model.DistanceFormatData

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.roundToInt

import app.navigation.UnitPreferences

object DistanceFormatter2 {
    private const val SMALL_DISTANCE_UPPER_THRESHOLD = 1.0 // In number of units, e.g. 0-1 miles
    private const val MEDIUM_DISTANCE_UPPER_THRESHOLD_IN_METERS =
        10000.0

    private val DISTANCE_FORMAT = DecimalFormat("#.#")

    fun formatDistance(distanceInMeters: Double): DistanceFormatData {
        val unitType = if (UnitPreferences.isImperial()) UnitType.IMPERIAL else UnitType.METRIC

        // Negative, NaN or infinite distances are shown as zero
        if (distanceInMeters !in 0.0..Double.MAX_VALUE) {
            return formatSmallDistance(0.0, unitType)
        }

        return when {
            // Compares in display units, miles or kilometers. For example, 800 m is 0.8 km, so it
            // goes to the small format and shows 800 meters.
            TurfConversion.convertLength(distanceInMeters, "meters", getUnitName(unitType)) < SMALL_DISTANCE_UPPER_THRESHOLD -> {
                formatSmallDistance(distanceInMeters, unitType)
            }

            distanceInMeters in SMALL_DISTANCE_UPPER_THRESHOLD..MEDIUM_DISTANCE_UPPER_THRESHOLD_IN_METERS -> {
                formatRounded(distanceInMeters, 1, unitType)
            }

            else -> {
                formatRounded(distanceInMeters, 0, unitType)
            }
        }
    }

    /**
     * Formats a distance below one unit in feet or meters, rounded down to a multiple of 50
     * (at least 50).
     */
    fun formatSmallDistance(
        distanceInMeters: Double,
        unitType: UnitType
    ): DistanceFormatData {

        val unit = when (unitType) {
            UnitType.IMPERIAL -> "feet"
            UnitType.METRIC -> "meters"
        }

        if (distanceInMeters < 0) {
            return DistanceFormatData(distance = 0.0, name = unit)
        }

        val roundedToNearest: Int
        val value = if (distanceInMeters < 0) {
            0
        } else {
            roundedToNearest = when (unitType) {
                UnitType.IMPERIAL -> {
                    TurfConversion.convertLength(distanceInMeters, "meters", "feet")
                        .roundToInt()
                }

                UnitType.METRIC -> {
                    TurfConversion.convertLength(distanceInMeters, "meters", "meters")
                        .roundToInt()
                }
            }
            val roundingValue = 50
            // Truncates to a multiple of 50. For example, 1234 ft becomes 1200, and 30 m is raised
            // to the 50 minimum.
            if (roundedToNearest >= roundingValue) {
                (roundedToNearest / roundingValue) * roundingValue
            } else roundingValue
        }

        return DistanceFormatData(distance = value.toDouble(), name = unit)
    }

    fun formatRounded(
        distanceInMeters: Double,
        maxFractionDigits: Int,
        unitType: UnitType
    ): DistanceFormatData {
        val unit = getUnitName(unitType)

        // For example, 1609.344 m in imperial units is 1.0 mile, and 2345 m in metric units is
        // 2.345 km, which shows as 2.3 with one fraction digit.
        val unitValue = TurfConversion.convertLength(distanceInMeters, "meters", getUnitName(unitType))

        val number =
            NumberFormat.getNumberInstance(Locale.US).apply {
                @Suppress("MagicNumber")
                maximumFractionDigits = maxFractionDigits
                isGroupingUsed = false
            }

        val formatted = number.format(unitValue)

        return DistanceFormatData(distance = formatted.toDouble(), name = unit)
    }

    /**
     * Get short name of unit type.
     *
     * @param unitType unit type.
     * @return short name of unit type.
     */
    fun getUnitName(unitType: UnitType): String = when (unitType) {
        UnitType.IMPERIAL -> "miles"
        UnitType.METRIC -> "kilometers"
    }

    /**
     * Formats the numeric distance value into a human-readable string.
     *
     * @return A formatted string that includes the distance and its unit label. If the
     * distance value is 0.0, an empty string is returned.
     */
    fun DistanceFormatData.toDisplayString(): String {
        // DecimalFormat uses the default locale, so the decimal separator may be a comma. A zero
        // distance shows nothing.
        return if (this.distance == 0.0) ""
        else "${DISTANCE_FORMAT.format(this.distance)} $shortName"
    }
}
