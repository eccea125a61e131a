/*
 * Groups a mutable position with optional gyro, speed and direction readings.
 */
package app.mayday

data class Sensor(
    var latitude: Double,
    var longitude: Double,
    var gyro: String?,
    var speedString: String?,
    var direction: Direction?,
    var speed: Speed?,
)
