/*
 * Supplies a RegisterUserUseCase that AuthenticationUseCasesModule.INSTANCE builds from an
 * AuthenticationRepository and a ConfigRepo. Neither dependency is touched until get, which pulls
 * each from its provider and hands both to the static provide method; that method then rejects a
 * null result. The static method can also be called with ready instances, skipping the providers.
 */
package dortavio.feature.authentication.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.common.config.ConfigRepo;
import dortavio.feature.authentication.domain.repository.AuthenticationRepository;
import dortavio.feature.authentication.domain.usecase.RegisterUserUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticationUseCasesModule_ProvideRegisterUserUseCaseFactory implements Factory<RegisterUserUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public AuthenticationUseCasesModule_ProvideRegisterUserUseCaseFactory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ConfigRepo> configRepoProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public RegisterUserUseCase get() {
    // Each get resolves both providers anew, repository first and config second, and builds
    // through the module again; no instance is kept here.
    return provideRegisterUserUseCase(authenticationRepositoryProvider.get(), configRepoProvider.get());
  }

  public static AuthenticationUseCasesModule_ProvideRegisterUserUseCaseFactory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ConfigRepo> configRepoProvider) {
    return new AuthenticationUseCasesModule_ProvideRegisterUserUseCaseFactory(authenticationRepositoryProvider, configRepoProvider);
  }

  public static RegisterUserUseCase provideRegisterUserUseCase(
      AuthenticationRepository authenticationRepository, ConfigRepo configRepo) {
    // A null return from the module becomes a NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(AuthenticationUseCasesModule.INSTANCE.provideRegisterUserUseCase(authenticationRepository, configRepo));
  }
}
