/*
 * Gson model for one dashboard insight, holding a description and an icon URL.
 */
package app.dashboard.response

import com.google.gson.annotations.SerializedName

data class InsightResponse(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("iconUrl")
    var iconUrl: String? = null
)
