package dortavio.feature.emergency.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * One entry of the UserAttributes list: an attribute name and its value.
 */
data class UserAttribute(
    @SerializedName("Name") val name: String?,
    @SerializedName("Value") val value: String?
)
