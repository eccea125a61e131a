package com.gardatec.dortavio.utility

/**
 * The LiveLocationRequests Remote Config value; intervals are in seconds.
 */
data class LiveLocationConfig(
    val enabled: Boolean,
    val intervalSeconds: Int,
    val collectIntervalSeconds: Int,
    val livePeriodInSeconds: Int,
)
