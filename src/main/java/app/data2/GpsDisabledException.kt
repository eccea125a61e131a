/*
 * Throwable that signals GPS is off, with a fixed message.
 */
package app.data2

class GpsDisabledException : Throwable("GPS is disabled") {
    override val message: String = "GPS is disabled"
}
