/*
 * Gson target for one scout alert; only id, lat, lon and type are non-nullable.
 */
package traffic.alerts

import com.google.gson.annotations.SerializedName

/**
 * hdng is a Float here, unlike the Int hdng of the live alert, and the Kotlin name isValidVote
 * maps the is_valid_vote key.
 */
data class ScoutAlertResponse(
    @SerializedName("id") val id: String,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double,
    @SerializedName("type") val type: Int,
    @SerializedName("tlvl") val tlvl: Int?,
    @SerializedName("thu") val thu: Int?,
    @SerializedName("cdt") val cdt: Long?,
    @SerializedName("mdt") val mdt: Long?,
    @SerializedName("rrank") val rrank: Int?,
    @SerializedName("hdng") val hdng: Float?,
    @SerializedName("thd") val thd: Int?,
    @SerializedName("rtime") val rtime: Long?,
    @SerializedName("is_valid_vote") val isValidVote: Int?
)
