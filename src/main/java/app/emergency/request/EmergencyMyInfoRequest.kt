/*
 * Carries the user's own profile for Gson. The first name is sent as "name" but the last name as
 * "last_name", and the country is a numeric id. Phone, blood type, allergies and medications may
 * be null, and Gson's default settings leave null fields out.
 */
package app.emergency.request

import com.google.gson.annotations.SerializedName

data class EmergencyMyInfoRequest(
    @SerializedName("name")
    private val firstName: String,
    @SerializedName("last_name")
    private val lastName: String,
    @SerializedName("email")
    private val email: String,
    @SerializedName("country_id")
    private val countryId: Int,
    @SerializedName("phone_number")
    private val phoneNumber: String?,
    @SerializedName("blood_type")
    private val bloodType: String?,
    @SerializedName("allergies")
    private val allergies: String?,
    @SerializedName("medications")
    private val medications: String?
)
