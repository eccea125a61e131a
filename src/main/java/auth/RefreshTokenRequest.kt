package auth

import com.google.gson.annotations.SerializedName

/**
 * Represents the request payload for refreshing a token.
 *
 * @property email The email of the user requesting the token refresh.
 * @property refreshToken The refresh token.
 */
data class RefreshTokenRequest(
    @SerializedName("email") val email: String,
    @SerializedName("refreshToken") val refreshToken: String
) {
    /**
     * Replaces the generated data-class text; output begins "RefreshToken(" instead of the class
     * name.
     */
    override fun toString(): String = "RefreshToken(email=$email, refreshToken=$refreshToken)"
}
