// Stand-in for the Mapbox Common location value and its conversions to and from
// android.location.Location.
package com.mapbox.common.location

data class Location(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double? = null,
    val horizontalAccuracy: Double? = null,
    val bearing: Double? = null,
    val speed: Double? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val monotonicTimestamp: Long? = null,
    val source: String? = null,
)

fun android.location.Location.toCommonLocation(): Location = Location(
    latitude = latitude,
    longitude = longitude,
    altitude = if (hasAltitude()) altitude else null,
    horizontalAccuracy = if (hasAccuracy()) accuracy.toDouble() else null,
    bearing = if (hasBearing()) bearing.toDouble() else null,
    speed = if (hasSpeed()) speed.toDouble() else null,
    timestamp = time,
    monotonicTimestamp = elapsedRealtimeNanos,
    source = provider,
)

fun Location.toAndroidLocation(): android.location.Location = android.location.Location(source ?: "mapbox").also { l ->
    l.latitude = latitude
    l.longitude = longitude
    altitude?.let { l.altitude = it }
    horizontalAccuracy?.let { l.accuracy = it.toFloat() }
    bearing?.let { l.bearing = it.toFloat() }
    speed?.let { l.speed = it.toFloat() }
    l.time = timestamp
    monotonicTimestamp?.let { l.elapsedRealtimeNanos = it }
}

object LocationServiceUtils {
    @JvmStatic
    fun toCommonLocation(location: android.location.Location): Location = location.toCommonLocation()
}
