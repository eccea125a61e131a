/*
 * Gson request body for editing a dash camera, with every id sent as a string.
 */
package com.gardatec.dortavio.model.requests

import com.google.gson.annotations.SerializedName

/**
 * camId, positionId and vehicleId must be given. The optional fields default to null, which Gson
 * leaves out by default.
 */
data class EditDeviceRequest (
    @SerializedName("cam_id")
    var camId: String,

    @SerializedName("position_id")
    var positionId: String,

    @SerializedName("dashcam_models_id")
    var dashcamModelsId: String?=null,

    @SerializedName("vehicle_id")
    var vehicleId: String,

    @SerializedName("status")
    var status: String?=null,

    @SerializedName("alias")
    var alias: String?=null,
        ) {
    }
