/*
 * Gson model for a token reply; jwtToken, accessToken and refreshToken are nullable and default to
 * null.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("jwtToken") var jwtToken: String? = null,
    @SerializedName("accessToken") var accessToken: String? = null,
    @SerializedName("refreshToken") var refreshToken: String? = null

)
