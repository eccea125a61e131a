/*
 * Publishes the current sign-in state as a StateFlow that starts as DefaultLogout; authenticate
 * replaces it with a new Authenticated value and signOut puts DefaultLogout back.
 */
package app.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AuthStateHolder {
  private val _currentAuth = MutableStateFlow<AuthState>(DefaultLogout)
  val currentAuth = _currentAuth.asStateFlow()

  val isAuthenticated: Boolean get() = currentAuth.value is Authenticated

  fun authenticate(
    userId: String, jwtToken: String, accessToken: String, refreshToken: String,
    appId: String?, sessionId: String
  ) {
    _currentAuth.tryEmit(
      Authenticated(userId, jwtToken, accessToken, refreshToken, sessionId).apply {
        this.appId = appId
      }
    )
    setAppId(appId)
  }

  fun signOut() {
    _currentAuth.tryEmit(DefaultLogout)
  }

  /**
   * Sets app id for authenticated user if state is ready, otherwise noop
   */
  fun setAppId(appId: String?) {
    // Changing appId in place emits nothing, so collectors only see it on their next read of the
    // value.
    if (currentAuth.value is Authenticated) {
      (currentAuth.value as Authenticated).appId = appId
    }
  }
}
