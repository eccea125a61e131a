/*
 * Registration reply parsed from JSON, with "username" mapped to email and "id" to userId.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class UserRegisterResponse(
    @SerializedName("username")
    var email: String,
    @SerializedName("id")
    var userId: String,
)
