/*
 * A single-method interface, usable as a lambda, that supplies an over-speed value as an Int.
 */
package dortavio.core.bt.model.callback

fun interface OverSpeedCallback {
    fun getOverSpeed(): Int
}
