/*
 * Holds the dashboard's current speed, speed limit and unit flags.
 */
package app.data

data class DashboardViewState(
    val currentSpeed: Float?,
    val speedLimit: Float?,
    val isUSACitizen: Boolean,
    private val isImperialUnits: Boolean = false,
)
