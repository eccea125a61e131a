package dortavio.feature.authentication.domain.model

/**
 * Claims of the sign-in JWT, read by Gson from the token's second dot-separated segment.
 */
data class UserJwt(
    val sub: String = "",
    val name: String? = null,
    val lastname: String? = null,
    val phone_number: String? = null
)
