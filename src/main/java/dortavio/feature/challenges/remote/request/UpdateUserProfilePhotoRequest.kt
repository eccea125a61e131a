/*
 * Profile photo PATCH body; the nullable URL is serialized as userProfilePhotoUrl.
 */
package dortavio.feature.challenges.remote.request

import com.google.gson.annotations.SerializedName

data class UpdateUserProfilePhotoRequest(
    @SerializedName("userProfilePhotoUrl")
    val userProfilePhotoUrl: String?
)
