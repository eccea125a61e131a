/*
 * Start-call response carrying only the channel ARN, read from the JSON key channelARN.
 */
package com.amazonaws.kinesisvideo.model

import com.google.gson.annotations.SerializedName

data class DeviceStreamStartResponse(
    @SerializedName("channelARN")
    val channelARN: String
)
