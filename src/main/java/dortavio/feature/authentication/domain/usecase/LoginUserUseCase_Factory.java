/*
 * Creates LoginUserUseCase objects for Dagger from two providers, one for AuthenticationRepository
 * and one for AuthHandler. get() resolves both and passes them to newInstance, which calls the
 * constructor, so each call yields a new use case. create() only stores the providers, and nothing
 * is resolved until get().
 */
package dortavio.feature.authentication.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.feature.authentication.domain.repository.AuthenticationRepository;

public final class LoginUserUseCase_Factory implements Factory<LoginUserUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  public LoginUserUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthHandler> authHandlerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public LoginUserUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained before the auth
    // handler; this order is visible only if the providers have side effects.
    return newInstance(authenticationRepositoryProvider.get(), authHandlerProvider.get());
  }

  public static LoginUserUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthHandler> authHandlerProvider) {
    return new LoginUserUseCase_Factory(authenticationRepositoryProvider, authHandlerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, skipping the
   * providers.
   */
  public static LoginUserUseCase newInstance(AuthenticationRepository authenticationRepository,
      AuthHandler authHandler) {
    return new LoginUserUseCase(authenticationRepository, authHandler);
  }
}
