package com.gardatec.alerts.data.remote.response

/**
 * Response model for speed limit lookups.
 */
data class SpeedLimitResponse(
    val speedlmt: Double?,
    val rrank: Int?,
    val street: String?,
    val result: String?
)
