/*
 * Holds the app-wide login state in a state flow exposed read-only as currentAuth. login publishes
 * a new Authenticated value and logout resets it to Unauthenticated. setAppId changes the current
 * object in place and emits nothing.
 */
package dortavio.core.common.auth

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class UserAuthSession @Inject constructor() {
  private val _currentAuth: MutableStateFlow<UserAuth> =
    MutableStateFlow(UserAuth.Unauthenticated)

  val currentAuth: StateFlow<UserAuth> =  _currentAuth.asStateFlow()

  fun login(
    userId: String,
    jwtToken: String,
    accessToken: String,
    refreshToken: String,
    appId: String?,
    sessionId: String
  ) {
    // tryEmit on a MutableStateFlow always succeeds, because it keeps only the latest value.
    _currentAuth.tryEmit(
      UserAuth.Authenticated(
        userId,
        jwtToken,
        accessToken,
        refreshToken,
        sessionId
      ).also { auth -> auth.appId = appId }
    )
    setAppId(appId)
  }

  fun logout() {
    _currentAuth.tryEmit(UserAuth.Unauthenticated)
  }

  fun isLoggedIn(): Boolean = currentAuth.value is UserAuth.Authenticated

  fun setAppId(appId: String?) {
    // When unauthenticated nothing changes; collectors are not notified of the new app id.
    if (currentAuth.value is UserAuth.Authenticated) {
      (currentAuth.value as UserAuth.Authenticated).appId = appId
    }
  }
}
