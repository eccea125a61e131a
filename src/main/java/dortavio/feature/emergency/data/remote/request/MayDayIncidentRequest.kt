/*
 * Gson request body for a mayday incident, with coordinates, time and offset typed as String so
 * they serialize as JSON strings.
 */
package dortavio.feature.emergency.data.remote.request

import com.google.gson.annotations.SerializedName

data class MayDayIncidentRequest(
    @SerializedName("lat") val latitude: String,
    @SerializedName("lng") val longitude: String,
    @SerializedName("time") val time: String,
    @SerializedName("time_offset") val offset: String,
    @SerializedName("daylight") val isDaylight: Boolean
)
