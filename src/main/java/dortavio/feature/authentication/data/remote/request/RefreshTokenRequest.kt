/*
 * Gson body whose two required, non-null fields serialize as "email" and "refresh_token".
 */
package dortavio.feature.authentication.data.remote.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest (
    @SerializedName("email") val email: String,
    @SerializedName("refresh_token") val refreshToken : String
    )
