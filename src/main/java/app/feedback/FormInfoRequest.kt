/*
 * Carries a feedback form's fields for Gson, which uses each @SerializedName key, so appVersion is
 * written as app_version.
 */
package app.feedback

import com.google.gson.annotations.SerializedName

/**
 * Country, app version, phone model and phone OS may be null; the other five fields are required
 * strings.
 */
data class FormInfoRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("country")
    val country: String?,
    @SerializedName("app_version")
    val appVersion: String?,
    @SerializedName("phone_model")
    val phoneModel: String?,
    @SerializedName("phone_os")
    val phoneOS: String?,
    @SerializedName("device_model")
    val deviceModelName: String,
    @SerializedName("device_firmware_version")
    val deviceFirmwareVersion: String
)
