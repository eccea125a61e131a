/*
 * Location and time of a mayday alert for Gson. Coordinates, time and offset are all strings, sent
 * as "lat", "lng", "time" and "time_offset", along with a daylight flag.
 */
package app.emergency.request

import com.google.gson.annotations.SerializedName

data class MayDayIncidentRequest(
    @SerializedName("lat")
    private val latitude: String,
    @SerializedName("lng")
    private val longitude: String,
    @SerializedName("time")
    private val time: String,
    @SerializedName("time_offset")
    private val offset: String,
    @SerializedName("daylight")
    private val isDaylight: Boolean
)
