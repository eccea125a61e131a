/*
 * Builds AuthUserComponentManager objects from three providers. On each get(), the
 * ApplicationScope and UserAuthSession providers are asked once for a value, but the
 * AuthUserComponent.Builder provider is passed through unresolved, so the manager itself decides
 * when and how often to obtain builders.
 */
package dortavio.core.common.auth.component;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.ApplicationScope;
import dortavio.core.common.auth.UserAuthSession;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthUserComponentManager_Factory implements Factory<AuthUserComponentManager> {
  private final Provider<ApplicationScope> applicationScopeProvider;

  private final Provider<UserAuthSession> userAuthSessionProvider;

  // Never resolved in this class; it is forwarded as a Provider, not as a Builder.
  private final Provider<AuthUserComponent.Builder> userComponentProvider;

  public AuthUserComponentManager_Factory(Provider<ApplicationScope> applicationScopeProvider,
      Provider<UserAuthSession> userAuthSessionProvider,
      Provider<AuthUserComponent.Builder> userComponentProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.userAuthSessionProvider = userAuthSessionProvider;
    this.userComponentProvider = userComponentProvider;
  }

  @Override
  public AuthUserComponentManager get() {
    // Argument order must match newInstance(): scope, session, then the builder provider.
    return newInstance(applicationScopeProvider.get(), userAuthSessionProvider.get(), userComponentProvider);
  }

  public static AuthUserComponentManager_Factory create(
      Provider<ApplicationScope> applicationScopeProvider,
      Provider<UserAuthSession> userAuthSessionProvider,
      Provider<AuthUserComponent.Builder> userComponentProvider) {
    return new AuthUserComponentManager_Factory(applicationScopeProvider, userAuthSessionProvider, userComponentProvider);
  }

  // Takes the builder as a Provider so builders can be fetched after construction rather than
  // once, here.
  public static AuthUserComponentManager newInstance(ApplicationScope applicationScope,
      UserAuthSession userAuthSession,
      Provider<AuthUserComponent.Builder> userComponentProvider) {
    return new AuthUserComponentManager(applicationScope, userAuthSession, userComponentProvider);
  }
}
