/*
 * Request body carrying a firmware version, serialized by Gson as firmware_version.
 */
package com.gardatec.dortavio.utility.model

import com.google.gson.annotations.SerializedName

data class FirmwareRequestModel(
        @SerializedName("firmware_version")
        val firmwareVersion: String
)
