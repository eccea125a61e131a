/*
 * Holds the body for adding a scout report. Its defaults fill heading and speed with 0, rrank with
 * 1 and pfrm with Android, so callers supply only position, type and aid.
 */
package com.gardatec.alerts.data.remote.request

import com.google.gson.annotations.SerializedName

data class AddScoutRequest(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("type")
    val type: Int,
    @SerializedName("aid")
    val aid: String,
    @SerializedName("hdng")
    val hdng: Float = 0.0f,
    @SerializedName("spd")
    val spd: Float = 0.0f,
    @SerializedName("rrank")
    val rrank: Int = 1,
    @SerializedName("pfrm")
    val pfrm: String = "Android"
)
