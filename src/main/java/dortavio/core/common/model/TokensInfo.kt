package dortavio.core.common.model

/**
 * A collection of Tokens to be used for API Interaction with backend API.
 *
 * @property accessToken a unique string that represents an authorization to
 * delegate access to a protected resources.
 * @property jwtToken a JWT credential, can be used for authentication.
 * @property refreshToken a string by which your application obtains a new
 * access token, identifying the resource while using the same authorization grant.
 */
data class TokensInfo(
    val accessToken: String,
    val jwtToken: String,
    val refreshToken: String,
)
