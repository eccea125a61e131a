/*
 * Firmware update check result; the deserializer fills it field by field, so the SerializedName
 * keys only matter to plain Gson mapping.
 */
package app.network.response

import com.google.gson.annotations.SerializedName

data class FirmwareUpdateResponseDetector(
    @SerializedName("update")
    val update: Int,
    @SerializedName("major")
    val major: Long,
    @SerializedName("minor")
    val minor: Long,
    @SerializedName("file_path")
    val filePath: String?,
    @SerializedName("file_size")
    val fileSize: Long?,
    @SerializedName("file_crc")
    val fileCrc: Long?
) {
    /**
     * Only exactly 1 counts, so update 2 or 0 both give false.
     */
    val isUpdate: Boolean get() = update == 1
}
