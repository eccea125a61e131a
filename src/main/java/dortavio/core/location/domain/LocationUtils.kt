/*
 * Reads a fix's speed in the requested unit, and reports zero when the fix carries no speed.
 */
package dortavio.core.location.domain

import android.location.Location

fun Location.getSpeedIn(unit: SpeedUnit): Float {
    return if (hasSpeed()) {
        SpeedUnit.convertFromMeterPerSecond(speed, unit)
    } else SpeedUnit.convertFromMeterPerSecond(0f, unit)
}
