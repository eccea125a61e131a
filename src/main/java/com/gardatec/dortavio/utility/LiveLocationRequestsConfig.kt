/*
 * Gson-mapped settings for live location requests: an on/off switch plus minimum, collection and
 * live-period durations, all in seconds.
 */
package com.gardatec.dortavio.utility

import com.google.gson.annotations.SerializedName

data class LiveLocationRequestsConfig(
    @SerializedName("Enable") val enabled: Boolean,
    @SerializedName("MinimumIntervalInSeconds") val intervalSeconds: Int,
    @SerializedName("CollectIntervalInSeconds") val collectIntervalSeconds: Int,
    @SerializedName("livePeriodInSeconds") val livePeriodInSeconds: Int,
)
