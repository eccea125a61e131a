/*
 * Profile photo entry holding a list of color strings from the JSON key colors.
 */
package dortavio.feature.challenges.remote.response

import com.google.gson.annotations.SerializedName

data class UserProfilePhotoResponse(
    @SerializedName("colors") val colors: List<String>?
)
