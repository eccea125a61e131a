/*
 * Holds non-null access, JWT and refresh tokens, unlike the nullable RefreshTokenResponse.
 */
package app.mapui.data

data class TokensInfo(
    val accessToken: String,
    val jwtToken: String,
    val refreshToken: String
)
