/*
 * Request body carrying one nullable photo URL under the key userProfilePhotoUrl.
 */
package app.requests

import com.google.gson.annotations.SerializedName

data class UpdateUserProfilePhotoRequest(
    @SerializedName("userProfilePhotoUrl")
    val userProfilePhotoUrl: String?,
)
