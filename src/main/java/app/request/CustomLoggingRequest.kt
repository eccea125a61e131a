/*
 * A Gson request body that sends a batch of events together with aid, platform and version; each
 * event carries name, value and date strings plus an optional params map.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CustomLoggingRequest(
    @SerializedName("aid")
    val aid: String,
    @SerializedName("pfrm")
    val pfrm: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("events")
    val events: List<CustomEvent>
) {

    data class CustomEvent(
        @SerializedName("eventName")
        val eventName: String,
        @SerializedName("eventValue")
        val eventValue: String,
        @SerializedName("eventDate")
        val eventDate: String,
        @SerializedName("params")
        val params: HashMap<String, String>?
    ) {
        /**
         * The printed label differs from the class name, and params prints as null when absent.
         */
        override fun toString(): String {
            return "CustomEventsRequest(eventName=$eventName, eventValue=$eventValue, eventDate=$eventDate, params=${params})"
        }
    }
}
