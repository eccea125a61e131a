/*
 * A Gson request body reporting a live alert with position, heading, speed, frequency, signal
 * strength, report count and lock state.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * The rrank default sits before required fields, so callers must pass later arguments by name to
 * leave it out.
 */
data class LiveAlertRequest(
    @SerializedName("aid")
    val aid: String,

    @SerializedName("lat")
    val lat: Float,
    @SerializedName("lon")
    val lon: Float,

    @SerializedName("hdng")
    val hdng: Int,

    @SerializedName("rrank")
    val rrank : Int = 1,

    @SerializedName("type")
    val type : Int,

    @SerializedName("spd")
    val spd: Float,

    @SerializedName("pfrm")
    val pfrm : String = "Android",

    @SerializedName("rep")
    val rep: Int,

    @SerializedName("freq")
    val freq: Float,

    @SerializedName("lck")
    val lck: Boolean,

    @SerializedName("ss")
    val ss: Int
)
