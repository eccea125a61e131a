/*
 * Gson-mapped request body describing an incident: device, user, vehicle, time and event data.
 * Daylight, offset and attributes are private, and of these only attributes can be set, through
 * setFnolAttributes.
 */
package app.model

import com.google.gson.annotations.SerializedName

class FnolRequest {
    @SerializedName("device_serial")
    var deviceSerial: String? = null

    @SerializedName("user_cog_id")
    var userCogId: String? = null

    @SerializedName("vehicle_id")
    var vehicleId: Int? = null

    @SerializedName("incident_time")
    var incidentTime: String? = null

    @SerializedName("daylight")
    private var isDaylight: Boolean? = null

    @SerializedName("time_offset")
    private var timeOffset: Int? = null

    @SerializedName("attributes")
    private var attributes: String? = null

    @SerializedName("event_data")
    var eventData: EventData? = null
    /**
     * Stores the fixed tag "fnol", replacing any earlier value.
     */
    fun setFnolAttributes() {
        this.attributes = "fnol"
    }

}
