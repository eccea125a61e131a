/*
 * Supplies AuthenticationRepository instances to the Dagger graph by delegating to
 * AuthenticationEntryBridge.INSTANCE with an AuthUserComponentManager. get pulls the manager from
 * its provider at call time and runs the static provide method; create and the constructor only
 * store the provider. The static method can also be called directly with a manager, skipping the
 * provider.
 */
package dortavio.feature.authentication.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.common.auth.component.AuthUserComponentManager;
import dortavio.feature.authentication.domain.repository.AuthenticationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticationEntryBridge_ProvideAuthenticationRepository$authentication_releaseFactory implements Factory<AuthenticationRepository> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  public AuthenticationEntryBridge_ProvideAuthenticationRepository$authentication_releaseFactory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Nothing is cached here: every get asks the provider again and calls the bridge again.
    return provideAuthenticationRepository$authentication_release(authUserComponentManagerProvider.get());
  }

  public static AuthenticationEntryBridge_ProvideAuthenticationRepository$authentication_releaseFactory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    return new AuthenticationEntryBridge_ProvideAuthenticationRepository$authentication_releaseFactory(authUserComponentManagerProvider);
  }

  public static AuthenticationRepository provideAuthenticationRepository$authentication_release(
      AuthUserComponentManager authUserComponentManager) {
    // checkNotNullFromProvides throws NullPointerException if the bridge returns null, so callers
    // never get a null repository from here.
    return Preconditions.checkNotNullFromProvides(AuthenticationEntryBridge.INSTANCE.provideAuthenticationRepository$authentication_release(authUserComponentManager));
  }
}
