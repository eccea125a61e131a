/*
 * Gson target for a speed limit lookup; every field is nullable, so any missing key yields null.
 */
package traffic.alerts

import com.google.gson.annotations.SerializedName

data class SpeedLimitResponse(
    @SerializedName("speedlmt") val speedlmt: Double?,
    @SerializedName("rrank") val rrank: Int?,
    @SerializedName("street") val street: String?,
    @SerializedName("result") val result: String?
)
