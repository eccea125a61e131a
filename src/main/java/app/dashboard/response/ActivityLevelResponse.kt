/*
 * Gson model for the dashboard activity block, holding an optional top value.
 */
package app.dashboard.response

import com.google.gson.annotations.SerializedName

data class ActivityLevelResponse(
    @SerializedName("top")
    var top: Int? = null
)
