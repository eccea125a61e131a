/*
 * Models an emergency contact reply parsed by Gson. The outer object holds the owner and record
 * ids, and the nested bean holds the contact's name, phone, email and which alerts are enabled.
 */
package dortavio.feature.emergency.data.remote.response

import com.google.gson.annotations.SerializedName

data class EmergencyContactResponse(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("__v")
    val v: String,
    @SerializedName("emergency_contact")
    val contact: EmergencyContactBean,
) {
    data class EmergencyContactBean(
        @SerializedName("firstname")
        val firstName: String,
        @SerializedName("lastname")
        val lastName: String,
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("country_code")
        val countryCode: String,
        @SerializedName("emailTrigger")
        val emailTrigger: Boolean = false,
        @SerializedName("smsTrigger")
        val smsTrigger: Boolean = false
    )
}
