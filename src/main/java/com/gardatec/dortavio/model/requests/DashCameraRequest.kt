/*
 * Gson request body describing a dash camera. Several properties are written under JSON keys given
 * by SerializedName, and Serializable also lets it pass through Java serialization.
 */
package com.gardatec.dortavio.model.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * deviceAddress is private, so it can only be set through the constructor, yet Gson still writes
 * it under its JSON key.
 */
data class DashCameraRequest(
    @SerializedName("cam_id")
    var serialNo: String? = null,
    @SerializedName("position_id")
    var position: Int=0,
    var alias: String? = null,
    var status: String? = null,
    @SerializedName("dashcam_token")
    @JvmField
    var token: String? = null,
    @SerializedName("device_address_android")
    private var deviceAddress: String? = null,
    var attribute: String? = null,
    @SerializedName("dashcam_model_name")
    var dashCamModelName: String? = null,
    @JvmField
    var model_name: String? = null
) : Serializable
