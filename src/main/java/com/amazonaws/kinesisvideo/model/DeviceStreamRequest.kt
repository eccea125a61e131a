/*
 * Request body naming the target device, serialized by Gson under device_serial.
 */
package com.amazonaws.kinesisvideo.model

import com.google.gson.annotations.SerializedName

data class DeviceStreamRequest(
    @SerializedName("device_serial")
    val deviceSerial: String
)
