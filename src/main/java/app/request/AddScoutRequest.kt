/*
 * A Gson request body for adding a scout report at a position; heading and speed default to zero,
 * rrank to 1 and pfrm to Android.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AddScoutRequest(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("type")
    val type : Int,
    @SerializedName("aid")
    val aid: String,
    @SerializedName("hdng")
    val hdng: Float = 0f,
    @SerializedName("spd")
    val spd: Float = 0f,
    @SerializedName("rrank")
    val rrank : Int = 1,
    @SerializedName("pfrm")
    val pfrm : String = "Android"
)
