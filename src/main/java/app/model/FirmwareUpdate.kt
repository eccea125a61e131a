/*
 * Holds firmware update fields mapped by Gson: credentials, the serial number sn, the version
 * parts major, minor and update, and the file's path, size and CRC.
 */
package app.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so FirmwareUpdate() builds an instance with null strings and zero
 * numbers.
 */
@StabilityInferred(parameters = 0)
data class FirmwareUpdate(
    @SerializedName("Username")
    var username: String? = null,
    @SerializedName("Password")
    var password: String? = null,
    @SerializedName("sn")
    var sn: String? = null,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("major")
    var major: Int = 0,
    @SerializedName("minor")
    var minor: Int = 0,
    @SerializedName("update")
    var update: Int = 0,
    @SerializedName("file_path")
    var filePath: String? = null,
    @SerializedName("file_size")
    var fileSize: Int = 0,
    @SerializedName("file_crc")
    var fileCrc: Long = 0
)
