/*
 * Supplies a ResetPasswordUseCase built by AuthenticationUseCasesModule.INSTANCE from an
 * AuthenticationRepository and a ConfigRepo. Both are held as providers and only resolved inside
 * get, which then calls the static provide method; that method passes the module's result through
 * a null check. Using the static method directly needs concrete instances instead of providers.
 */
package dortavio.feature.authentication.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.common.config.ConfigRepo;
import dortavio.feature.authentication.domain.repository.AuthenticationRepository;
import dortavio.feature.authentication.domain.usecase.ResetPasswordUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticationUseCasesModule_ProvideResetPasswordUseCaseFactory implements Factory<ResetPasswordUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public AuthenticationUseCasesModule_ProvideResetPasswordUseCaseFactory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ConfigRepo> configRepoProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Arguments are resolved left to right, repository and then config, each time get runs;
    // nothing is cached between calls.
    return provideResetPasswordUseCase(authenticationRepositoryProvider.get(), configRepoProvider.get());
  }

  public static AuthenticationUseCasesModule_ProvideResetPasswordUseCaseFactory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ConfigRepo> configRepoProvider) {
    return new AuthenticationUseCasesModule_ProvideResetPasswordUseCaseFactory(authenticationRepositoryProvider, configRepoProvider);
  }

  public static ResetPasswordUseCase provideResetPasswordUseCase(
      AuthenticationRepository authenticationRepository, ConfigRepo configRepo) {
    // Null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthenticationUseCasesModule.INSTANCE.provideResetPasswordUseCase(authenticationRepository, configRepo));
  }
}
