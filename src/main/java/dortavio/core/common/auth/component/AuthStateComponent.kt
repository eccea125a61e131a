package dortavio.core.common.auth.component

import app.auth.AuthState
import app.auth.AuthStateHolder

/**
 * Follows the auth state of authStateHolder through AuthStateObserver; onAuthStateChanged runs
 * after currentAuthState took a new value.
 */
interface AuthStateComponent {
  val authStateHolder: AuthStateHolder
  var currentAuthState: AuthState?

  fun onAuthStateChanged()
}
