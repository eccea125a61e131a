/*
 * Pairs an email with a refresh token; both are required and read-only.
 */
package dortavio.feature.authentication.domain.model

data class RefreshToken(
    val email : String,
    val refreshToken: String
)
