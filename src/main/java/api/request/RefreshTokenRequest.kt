/*
 * Gson request body that pairs an email address with its refresh token.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
)
