/*
 * Gson-mapped metadata for a media item: device, user, time, size, attributes and coordinates.
 * Daylight and time offset are private. The two reset methods are the only way to give them
 * values, false and 0, instead of the default null.
 */
package app.model

import com.google.gson.annotations.SerializedName

class MediaInfo {
    @SerializedName("device_serial")
    var deviceSerial: String? = null

    @SerializedName("user_cog_id")
    var userCogId: String? = null

    @SerializedName("device_time")
    var deviceTime: String? = null

    @SerializedName("daylight")
    private var isDaylight: Boolean? = null

    @SerializedName("time_offset")
    private var timeOffset: Int? = null

    @SerializedName("media_size")
    var mediaSize: Int? = null

    @SerializedName("attributes")
    var attributes: String? = null

    @SerializedName("lat")
    var lat: Double? = null

    @SerializedName("lng")
    var lng: Double? = null
    fun resetTimeOffset() {
        this.timeOffset = 0
    }

    fun resetDaylight() {
        this.isDaylight = false
    }
}
