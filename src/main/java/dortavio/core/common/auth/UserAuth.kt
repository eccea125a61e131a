/*
 * Login state is either unauthenticated or authenticated with tokens and a session id.
 */
package dortavio.core.common.auth

sealed class UserAuth {
  object Unauthenticated : UserAuth()

  data class Authenticated(
    val userId: String,
    val jwtToken: String,
    val accessToken: String,
    val refreshToken: String,
    var sessionId: String
  ) : UserAuth() {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    var appId: String? = null
  }
}
