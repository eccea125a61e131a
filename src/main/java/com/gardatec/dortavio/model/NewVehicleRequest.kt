/*
 * Request body for adding a vehicle. Gson writes each field under its JSON name, and only the
 * registration number cannot be null.
 */
package com.gardatec.dortavio.model

import com.google.gson.annotations.SerializedName

data class NewVehicleRequest(
    @SerializedName("reg_no")val regNo: String,
    @SerializedName("vehicle_id") val id: String?,
    @SerializedName("vehicle_model")val model: String?,
    @SerializedName("vehicle_make")val make: String?,
    @SerializedName("type")val type: String?,
    @SerializedName("alias")val alias: String?,
    @SerializedName("color")val color: String?,
    @SerializedName("year")val year: String?
)
