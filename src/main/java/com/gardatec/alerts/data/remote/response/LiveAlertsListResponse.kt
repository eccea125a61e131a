package com.gardatec.alerts.data.remote.response

/**
 * Response for the Live Alerts list.
 */
data class LiveAlertsListResponse(
    val items: List<LiveAlertResponse>,
    val count: Int,
    val rtime: Long
)
