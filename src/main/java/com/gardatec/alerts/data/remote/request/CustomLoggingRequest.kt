/*
 * Holds a batch log body in which one aid, platform and version wrap a list of events, each
 * carrying name, value and date strings.
 */
package com.gardatec.alerts.data.remote.request

import com.google.gson.annotations.SerializedName

data class CustomLoggingRequest(
    @SerializedName("aid")
    val aid: String,
    @SerializedName("pfrm")
    val pfrm: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("events")
    val events: List<CustomEventsRequest>
){
    /**
     * params may be null, and every other field is a String, so dates must already be formatted.
     */
    data class CustomEventsRequest(
        @SerializedName("eventName")
        val eventName: String,
        @SerializedName("eventValue")
        val eventValue:String,
        @SerializedName("eventDate")
        val eventDate: String,
        @SerializedName("params")
        val params:HashMap<String,String>?,
    )
}
