/*
 * Request body for a profile's name, with nullable description and position.
 */
package app.network.request

import com.google.gson.annotations.SerializedName

data class UpdateDeviceProfileRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("position")
    val position: Int?,
)
