/*
 * Mutable display model of a sensor reading, with coordinates defaulting to 0.0.
 */
package dortavio.feature.emergency.presentation.model

data class SensorDisplayable(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var speed: SpeedDisplayable? = null,
    var direction: String? = null,
    var speedString: String? = null
) {
    /**
     * Speed kept as separate value and unit strings, both nullable.
     */
    data class SpeedDisplayable(
        var value: String? = null,
        var unit: String? = null
    )
}
