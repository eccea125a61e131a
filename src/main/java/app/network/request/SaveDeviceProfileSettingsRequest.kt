/*
 * Request body that Gson serializes into the six device profile settings keys, each sent as a
 * required string.
 */
package app.network.request

import com.google.gson.annotations.SerializedName

/**
 * Mirrors GetDeviceProfilesResponse.Settings key for key, but here every value is non-null.
 */
data class SaveDeviceProfileSettingsRequest(

    @SerializedName("escortLiveSettings")
    val escortLiveSettings: String,
    @SerializedName("radarOptions")
    val radarOptions: String,
    @SerializedName("bands")
    val bands: String,
    @SerializedName("bandsSupported")
    val bandsSupported: String,
    @SerializedName("markers")
    val markers: String,
    @SerializedName("markersSupported")
    val markersSupported: String
)
