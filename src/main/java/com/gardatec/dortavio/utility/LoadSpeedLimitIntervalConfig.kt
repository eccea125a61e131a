/*
 * Gson-mapped speed-limit loading settings: interval, distance, speed threshold and maximum
 * interval, each nullable so an absent JSON key reads as null.
 */
package com.gardatec.dortavio.utility

import com.google.gson.annotations.SerializedName

data class LoadSpeedLimitIntervalConfig(
    @SerializedName("LoadSpeedLimitInterval") val loadSpeedLimitIntervalSeconds: Int?,
    @SerializedName("LoadSpeedLimitDistance") val loadSpeedLimitDistance: Int?,
    @SerializedName("LoadSpeedLimitSpeedThreshold") val loadSpeedLimitSpeedThreshold: Int?,
    @SerializedName("LoadSpeedLimitMaxInterval") val loadSpeedLimitMaxInterval: Int?,
)
