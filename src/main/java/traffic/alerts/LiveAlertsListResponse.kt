/*
 * Gson target for a page of live alerts, with a count and a Long rtime.
 */
package traffic.alerts

import com.google.gson.annotations.SerializedName

data class LiveAlertsListResponse(
    @SerializedName("items") val items: List<LiveAlertResponse>,
    @SerializedName("count") val count: Int,
    @SerializedName("rtime") val rtime: Long
)
