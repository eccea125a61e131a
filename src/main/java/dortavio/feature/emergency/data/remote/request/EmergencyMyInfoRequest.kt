/*
 * Holds the JSON body that saveEmerMyInfo sends to update the user's own details.
 */
package dortavio.feature.emergency.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * firstName is written under the key "name", and countryId becomes 0 when it is omitted.
 * phoneNumber is nullable but has no default, so callers must pass it, while the medical fields
 * default to null.
 */
data class EmergencyMyInfoRequest(
    @SerializedName("name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("country_id")
    val countryId: Int = 0,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName("blood_type")
    val bloodType: String? = null,
    @SerializedName("allergies")
    val allergies: String? = null,
    @SerializedName("medications")
    val medications: String? = null,
)
