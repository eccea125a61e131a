package com.gardatec.alerts.data.remote.response

/**
 * Response for the Scout Alerts list.
 */
data class ScoutAlertsListResponse(
    val items: List<ScoutAlertResponse>,
    val count: Int,
    val rtime: Long,
    val app_id: String?
)
