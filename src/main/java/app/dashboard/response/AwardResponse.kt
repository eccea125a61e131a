/*
 * Gson wrapper whose awards list is deserialized straight into AwardResult items.
 */
package app.dashboard.response

import achievements.AwardResult
import com.google.gson.annotations.SerializedName

data class AwardResponse(
    @SerializedName("awards")
    val awards: List<AwardResult>,
)
