/*
 * Lists distance units, each holding its multiplier for a length given in meters.
 */
package dortavio.core.location.domain

enum class DistanceUnit(val value: Float) {
    METER(1f),
    FEET(3.28084f);
    companion object
}
