/*
 * Wraps a speed limit that may be null, with a labelled toString.
 */
package app.mapui.geometry

data class SpeedLimitState(val speedLimit: Double?) {
    override fun toString(): String = "MapBoxSpeedLimit(speedLimit=$speedLimit)"
}
