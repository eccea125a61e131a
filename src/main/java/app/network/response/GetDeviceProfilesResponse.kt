/*
 * Device profile as returned by the server, with a nested settings object, all filled by Gson.
 * Because Gson sets fields by reflection, a missing key can leave a non-null property such as id
 * or settings null at runtime. The profile's name, description and position match what
 * UpdateDeviceProfileRequest sends.
 */
package app.network.response

import com.google.gson.annotations.SerializedName

data class GetDeviceProfilesResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("user_id")
    var userId: Long,
    @SerializedName("name")
    var name: String,
    @SerializedName("description")
    var description: String?,
    @SerializedName("format_version")
    var formatVersion: Int,
    @SerializedName("device_name")
    var deviceName: String?,
    @SerializedName("device_sn")
    var deviceSn: String?,
    @SerializedName("device_pnp")
    var devicePnp: String?,
    @SerializedName("device_fwv")
    var deviceFwv: String?,
    @SerializedName("position")
    var position: Int?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("settings")
    var settings: Settings
) {
    /**
     * Same six keys as SaveDeviceProfileSettingsRequest, but nullable here since the server may
     * omit any of them.
     */
    data class Settings(
        @SerializedName("escortLiveSettings")
        var escortLiveSettings: String?,
        @SerializedName("radarOptions")
        var radarOptions: String?,
        @SerializedName("bands")
        var bands: String?,
        @SerializedName("bandsSupported")
        var bandsSupported: String?,
        @SerializedName("markers")
        var markers: String?,
        @SerializedName("markersSupported")
        var markersSupported: String?
    )
}
