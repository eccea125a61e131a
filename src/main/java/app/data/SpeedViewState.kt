/*
 * Current speed and speed limit, both nullable, with a limit-availability flag and a citizenship
 * flag.
 */
package app.data

data class SpeedViewState (
    val currentSpeed: Float?,
    val speedLimit: Float?,
    val isUSACitizen: Boolean,
    val isSpeedLimitAvailable: Boolean
)
