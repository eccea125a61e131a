/*
 * Gson model for one incident event entry: a sensor object plus device time, time offset, daylight
 * and node type, all defaulting to null.
 */
package app.emergency

import com.google.gson.annotations.SerializedName

data class EventData(
    @SerializedName("sensor")
    val sensor: Sensor? = null,

    @SerializedName("device_time")
    val device_time: String? = null,

    @SerializedName("time_offset")
    val time_offset: String? = null,
    
    @SerializedName("daylight")
    val daylight: String? = null,
    
    @SerializedName("node_type")
    val node_type: String? = null
)
