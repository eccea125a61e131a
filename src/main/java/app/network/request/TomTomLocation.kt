package app.network.request

import com.google.gson.annotations.SerializedName

/**
 * One collected position; timestamp in epoch seconds.
 */
data class TomTomLocation(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("timestamp")
    val timestamp: Long
)
