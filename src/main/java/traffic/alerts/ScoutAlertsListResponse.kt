/*
 * Gson target for a page of scout alerts, with a Long rtime and an optional app_id.
 */
package traffic.alerts

import com.google.gson.annotations.SerializedName

data class ScoutAlertsListResponse(
    @SerializedName("items") val items: List<ScoutAlertResponse>,
    @SerializedName("count") val count: Int,
    @SerializedName("rtime") val rtime: Long,
    @SerializedName("app_id") val app_id: String?
)
