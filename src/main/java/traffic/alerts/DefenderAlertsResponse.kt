/*
 * Gson target for an alert list whose items may each carry a chain of positioned entries; unlike
 * the other list responses here, rtime is read as a String, not a Long.
 */
package traffic.alerts

import com.google.gson.annotations.SerializedName

data class DefenderAlertsResponse(
    @SerializedName("items") val items: List<DefenderAlertBean>,
    @SerializedName("count") val count: Int,
    @SerializedName("rtime") val rtime: String
) {
    /**
     * chain is nullable, so an item sent without one gives null rather than an empty list.
     */
    data class DefenderAlertBean(
        @SerializedName("id") val id: String,
        @SerializedName("type") val type: Int,
        @SerializedName("chn") val chn: Int,
        @SerializedName("chain") val chain: List<DefenderAlertChainBean>?
    )

    data class DefenderAlertChainBean(
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double,
        @SerializedName("subtype") val subtype: Int,
        @SerializedName("hdng") val hdng: Int,
        @SerializedName("spd") val spd: Double?
    )
}
