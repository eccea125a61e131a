/*
 * Request body of five non-null booleans, one per dashboard section name, which Gson writes under
 * the listed keys.
 */
package app.requests

import com.google.gson.annotations.SerializedName

data class DashboardRequest(
    @SerializedName("progress") val progress: Boolean,
    @SerializedName("activity") val activity: Boolean,
    @SerializedName("insights") val insights: Boolean,
    @SerializedName("myAwards") val myAwards: Boolean,
    @SerializedName("trends") val trends: Boolean

)
