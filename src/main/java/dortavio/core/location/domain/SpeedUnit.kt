/*
 * Lists speed units, each holding its multiplier from meters per second, which the companion
 * applies to a speed.
 */
package dortavio.core.location.domain

enum class SpeedUnit(val value: Float) {
    METER_PER_SECOND(1.0f),
    FEET_PER_SECOND(3.28084f),
    KM_PER_HOUR(3.6000001f),
    MILE_PER_HOUR(2.2369363f);
    companion object {
        /**
         * Example: 10 m/s with KM_PER_HOUR gives 10 × 3.6000001, about 36.
         */
        fun convertFromMeterPerSecond(speed: Float, unit: SpeedUnit): Float = speed * unit.value
    }
}
