/*
 * Models a paired vehicle for Gson, with its identity, registration, appearance, status, attached
 * dashcams and an optional local image file. Apart from the constructor defaults, its only custom
 * behaviour is a toString override that replaces the text a data class would generate.
 */
package app.emergency

import com.google.gson.annotations.SerializedName
import java.io.File

data class Vehicle2(
    @SerializedName("vehicle_id") val vehicleId: Int = 0,
    @SerializedName("alias") val alias: String = "User",
    @SerializedName("vehicle_make") val vehicleMake: String? = "",
    @SerializedName("vehicle_model") val vehicleModel: String? = "",
    @SerializedName("vehicle_type") val vehicleType: String? = null,
    @SerializedName("reg_no") val regNo: String? = null,
    @SerializedName("paired_at") val pairedAt: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("color") val color: String? = "",
    @SerializedName("year") val year: String? = "",
    @SerializedName("dashcams") val dashcams: List<DashCamera>? = null,
    @SerializedName("image") val image: File? = null,
){
    /**
     * Labels each field with its JSON key instead of the property name and prints the type as
     * Vehicle, so the defaults print vehicle_id=0, alias=User.
     */
    override fun toString(): String {
        return "Vehicle(vehicle_id=$vehicleId, alias=$alias, vehicle_make=$vehicleMake," +
                " vehicle_model=$vehicleModel, vehicle_type=$vehicleType, reg_no=$regNo," +
                " paired_at=$pairedAt, status=$status, image_url=$imageUrl, color=$color," +
                " year=$year, dashcams=$dashcams, image=$image)"
    }
}
