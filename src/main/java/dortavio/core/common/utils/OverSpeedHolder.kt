/*
 * Holds an overspeed value and decides whether overspeed may play for a given speed and limit.
 */
package dortavio.core.common.utils

interface OverSpeedHolder {
    val overSpeed: Int
    fun canPlayOverSpeed(speed: Float, limit: Float): Boolean

}
