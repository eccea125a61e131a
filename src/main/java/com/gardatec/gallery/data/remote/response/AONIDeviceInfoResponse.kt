/*
 * Maps the device-info reply through Gson: each constructor property binds to its snake_case key,
 * and msg_id and rval come from the inherited base. The build time and edog fields are typed
 * nullable, allowing null or missing values.
 */
package com.gardatec.gallery.data.remote.response

import com.google.gson.annotations.SerializedName

import kotlinx.datetime.LocalDateTime

data class AONIDeviceInfoResponse(
    @field:SerializedName("brand") val brand: String,
    @field:SerializedName("model") val model: String,
    @field:SerializedName("chip") val chip: String,
    @field:SerializedName("fw_ver") val firmwareVersion: String,
    @field:SerializedName("sn") val serialNumber: String,
    @field:SerializedName("build_time") val buildTime: LocalDateTime?,
    @field:SerializedName("firmware_name") val firmwareName: String,
    @field:SerializedName("rtsp_url") val liveStreamUrl: String,
    @field:SerializedName("file_server_port") val fileServerPort: Int,
    @field:SerializedName("edog") val edog: EDog?,
) : AONIBaseResponse() {
    /**
     * Nested object under the edog key, with its own firmware name, integer version and optional
     * build time.
     */
    data class EDog(
        @field:SerializedName("firmware_name") val firmwareName: String,
        @field:SerializedName("version") val version: Int,
        @field:SerializedName("build_time") val buildTime: LocalDateTime?,
    )
}
