/*
 * Mutable holder for a sensor reading: position defaults to 0.0, 0.0 and every other field may
 * stay null.
 */
package dortavio.feature.emergency.domain.model

data class Sensor (
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var gyro : String? = null,
    var speedString : String? = null,
    var direction : Direction? = null,
    var speed : Speed? = null
) {
    /**
     * Speed keeps its value and unit as separate strings.
     */
    data class Speed(
        var value: String? = null,
        var unit : String? = null,
    )
    data class Direction(
       val angle: Double? = null,
       val directionString: String? = null
    )
}
