/*
 * Supplies a LoginUserUseCase that AuthenticationUseCasesModule.INSTANCE builds from two
 * dependencies, an AuthenticationRepository and an AuthHandler. get resolves both providers and
 * passes them to the static provide method, which refuses a null result. Both providers are stored
 * untouched until get runs.
 */
package dortavio.feature.authentication.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.feature.authentication.domain.repository.AuthenticationRepository;
import dortavio.feature.authentication.domain.usecase.LoginUserUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticationUseCasesModule_ProvideLoginUserUseCaseFactory implements Factory<LoginUserUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  public AuthenticationUseCasesModule_ProvideLoginUserUseCaseFactory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthHandler> authHandlerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public LoginUserUseCase get() {
    // The repository provider is asked before the auth handler provider, since Java evaluates
    // arguments left to right; this order matters only if either provider has side effects.
    return provideLoginUserUseCase(authenticationRepositoryProvider.get(), authHandlerProvider.get());
  }

  public static AuthenticationUseCasesModule_ProvideLoginUserUseCaseFactory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AuthHandler> authHandlerProvider) {
    return new AuthenticationUseCasesModule_ProvideLoginUserUseCaseFactory(authenticationRepositoryProvider, authHandlerProvider);
  }

  public static LoginUserUseCase provideLoginUserUseCase(
      AuthenticationRepository authenticationRepository, AuthHandler authHandler) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AuthenticationUseCasesModule.INSTANCE.provideLoginUserUseCase(authenticationRepository, authHandler));
  }
}
