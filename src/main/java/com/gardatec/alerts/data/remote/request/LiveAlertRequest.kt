/*
 * A flat value holder for a live alert request, with float coordinates, integer codes, two strings
 * and a boolean.
 */
package com.gardatec.alerts.data.remote.request

data class LiveAlertRequest(
    val aid: String,
    val lat: Float,
    val lon: Float,
    val hdng: Int,
    val rrank: Int,
    val type: Int,
    val spd: Float,
    val pfrm: String,
    val rep: Int,
    val freq: Float,
    val lck: Boolean,
    val ss: Int
)
