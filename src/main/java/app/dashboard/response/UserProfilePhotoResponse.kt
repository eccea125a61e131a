/*
 * Gson model for a profile photo entry holding a list of color strings.
 */
package app.dashboard.response

import com.google.gson.annotations.SerializedName

data class UserProfilePhotoResponse(
    @SerializedName("colors")
    var colors: List<String>? = null
)
