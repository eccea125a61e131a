/*
 * Signed-in state with tokens and session; appId sits outside equality and copy.
 */
package app.auth

data class Authenticated(
  val userId: String,
  val jwtToken: String,
  val accessToken: String,
  private val refreshToken: String,
  var sessionId: String
) : AuthState() {
  var appId: String? = null
}
