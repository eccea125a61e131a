/*
 * Gson request body sending the firmware version under the firmware_version key.
 */
package firmware

import com.google.gson.annotations.SerializedName

data class FirmwareRequestModel(
    @SerializedName("firmware_version")
    val firmwareVersion: String
)
