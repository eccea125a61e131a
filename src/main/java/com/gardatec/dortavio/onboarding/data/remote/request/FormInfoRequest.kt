/*
 * Models the JSON body of a support ticket, with Gson SerializedName keys matching the API's
 * snake_case fields; device and phone details go in a nested custom_fields object.
 */
package com.gardatec.dortavio.onboarding.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Priority and status default to 1 and 2 when omitted; name, email, description, subject and
 * customFields have no defaults and must be supplied.
 */
data class FormInfoRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("priority")
    val priority: Int = 1,
    @SerializedName("status")
    val status: Int = 2,
    @SerializedName("custom_fields")
    val customFields: CustomFields,
) {
    /**
     * Device model, firmware version and hotspot band are required, while country, app version,
     * phone model and OS may be null.
     */
    data class CustomFields(
        @SerializedName("cf_device_model_name")
        val deviceModelName: String,
        @SerializedName("cf_device_firmware_version")
        val deviceFirmwareVersion: String,
        @SerializedName("cf_wifi_hotspot_information_brandmodel")
        val hotSpotBand: String,
        @SerializedName("cf_country")
        val country: String?,
        @SerializedName("cf_app_being_used_and_app_version")
        val appVersion: String?,
        @SerializedName("cf_phone_makemodel")
        val phoneModel: String?,
        @SerializedName("cf_phone_os")
        val phoneOS: String?,
    )
}
