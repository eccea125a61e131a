/*
 * Gson target for one live alert: only id, lat and lon are non-nullable, so any other key may be
 * absent and then arrives as null.
 */
package traffic.alerts

import com.google.gson.annotations.SerializedName

/**
 * Coordinates are Float here but Double in the scout alert, so copying a Double position into this
 * type narrows it.
 */
data class LiveAlertResponse(
    @SerializedName("id") val id: String,
    @SerializedName("lat") val lat: Float,
    @SerializedName("lon") val lon: Float,
    @SerializedName("hdng") val hdng: Int?,
    @SerializedName("rrank") val rrank: Int?,
    @SerializedName("type") val type: Int?,
    @SerializedName("spd") val spd: Float?,
    @SerializedName("pfrm") val pfrm: String?,
    @SerializedName("rep") val rep: Int?,
    @SerializedName("freq") val freq: Float?,
    @SerializedName("lck") val lck: Int?,
    @SerializedName("ss") val ss: Int?,
    @SerializedName("thu") val thu: Int?,
    @SerializedName("tlvl") val tlvl: Int?,
    @SerializedName("cdt") val cdt: Long?,
    @SerializedName("is_valid_vote") val is_valid_vote: Int?
)
