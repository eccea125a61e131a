package dortavio.core.common.auth.component

import dagger.hilt.internal.GeneratedComponentManager
import dortavio.core.common.ApplicationScope
import dortavio.core.common.auth.UserAuthSession
import javax.inject.Provider
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Holds the component of the current user. A new one is built from the builder provider at the
 * first request and again whenever the session's user changes, so entry points read from it never
 * reach a former user's graph.
 */
class AuthUserComponentManager internal constructor(
  applicationScope: ApplicationScope,
  private val userAuthSession: UserAuthSession,
  private val userComponentProvider: Provider<AuthUserComponent.Builder>,
) : GeneratedComponentManager<AuthUserComponent> {
  @Volatile
  private var component: AuthUserComponent? = null

  init {
    applicationScope.launch {
      userAuthSession.currentAuth.drop(1).collect {
        synchronized(this@AuthUserComponentManager) {
          component = userComponentProvider.get().build()
        }
      }
    }
  }

  @Synchronized
  override fun generatedComponent(): AuthUserComponent =
    component ?: userComponentProvider.get().build().also { component = it }
}
