/*
 * Only id, lat and lon are non-null here; lck is an Int, unlike the request's Boolean, and four
 * fields are added.
 */
package com.gardatec.alerts.data.remote.response

data class LiveAlertResponse(
    val id: String,
    val lat: Float,
    val lon: Float,
    val hdng: Int?,
    val rrank: Int?,
    val type: Int?,
    val spd: Float?,
    val pfrm: String?,
    val rep: Int?,
    val freq: Float?,
    val lck: Int?,
    val ss: Int?,
    val thu: Int?,
    val tlvl: Int?,
    val cdt: Long?,
    val is_valid_vote:Int?
)
