/*
 * Holds one alert record as immutable values; only id and aid have defaults, so position, lck and
 * isValidVote must always be supplied.
 */
package com.gardatec.alerts.data.model

data class LiveAlert(
    val id: String? = null,
    val aid: String? = null,
    val lat: Float,
    val lon: Float,
    val hdng: Int?,
    val rrank: Int?,
    val type: Int?,
    val spd: Float?,
    val pfrm: String?,
    val rep: Int?,
    val freq: Float?,
    val lck: Boolean,
    val ss: Int?,
    val thu: Int?,
    val tlvl: Int?,
    val cdt: Long?,
    val isValidVote: Boolean
)
