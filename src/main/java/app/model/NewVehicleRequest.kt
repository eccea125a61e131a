/*
 * Builds a vehicle request body in which only regNo, sent as reg_no, is required. id goes out as
 * vehicle_id, and the other descriptive fields may be null.
 */
package app.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class NewVehicleRequest(
    @SerializedName("reg_no")
    val regNo: String,
    @SerializedName("vehicle_id")
    val id: String?,
    @SerializedName("vehicle_model")
    val model: String?,
    @SerializedName("vehicle_make")
    val make: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("year")
    val year: String?
)
