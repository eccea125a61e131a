/*
 * Immutable record of a user's profile and optional tokens; firstName and countryCode are
 * required, id has a default, and every other field may be null.
 */
package dortavio.feature.authentication.domain.model

data class UserInfo (
    val id: String = "",
    val firstName: String,
    val email: String?,
    val countryCode: String,
    val jwtToken: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val marketingOptIn: Boolean?,
    val password: String?,
    val phoneNumber: String?,
    val firstTimeLogin: Boolean?
)
