/*
 * Gson-mapped location and motion snapshot: coordinates, a gyro string, a heading, and a nested
 * speed whose value and unit are both kept as strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

class EventData {
    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null

    /**
     * Private with no accessor, so only Gson reflection fills or reads it.
     */
    @SerializedName("gyro")
    private var gyro: String? = null

    @SerializedName("direction")
    var direction: Float? = null

    @SerializedName("speed")
    var speed: Speed? = null

    class Speed {
        @SerializedName("value")
        var value: String? = null

        @SerializedName("unit")
        var unit: String? = null
    }
}
