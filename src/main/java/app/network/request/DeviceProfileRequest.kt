package app.network.request

import com.google.gson.annotations.SerializedName

data class DeviceProfileRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("device_name")
    val deviceName: String?,
    @SerializedName("device_sn")
    val deviceSn: String?,
    @SerializedName("device_pnp")
    val devicePnp: String?,
    @SerializedName("device_fwv")
    val deviceFwv: String?,
    @SerializedName("settings")
    val settings: SaveDeviceProfileSettingsRequest,
)
