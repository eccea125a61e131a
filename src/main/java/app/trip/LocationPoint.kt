package app.trip

/**
 * One collected position; timestamp is in epoch seconds.
 */
data class LocationPoint(
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long
)
