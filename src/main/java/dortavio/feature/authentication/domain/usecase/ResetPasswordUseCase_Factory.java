/*
 * Supplies ResetPasswordUseCase instances to Dagger, built from an AuthenticationRepository and a
 * ConfigRepo. Both providers are kept from construction; get() resolves the repository first, then
 * the config, and hands them to newInstance, which calls the constructor, so every call yields a
 * new use case.
 */
package dortavio.feature.authentication.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.config.ConfigRepo;
import dortavio.feature.authentication.domain.repository.AuthenticationRepository;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public ResetPasswordUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ConfigRepo> configRepoProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Each call asks both providers again, so any sharing of the repository or config comes from
    // their bindings, not from here.
    return newInstance(authenticationRepositoryProvider.get(), configRepoProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ConfigRepo> configRepoProvider) {
    return new ResetPasswordUseCase_Factory(authenticationRepositoryProvider, configRepoProvider);
  }

  /**
   * Builds the use case from dependencies the caller already has, bypassing providers.
   */
  public static ResetPasswordUseCase newInstance(
      AuthenticationRepository authenticationRepository, ConfigRepo configRepo) {
    return new ResetPasswordUseCase(authenticationRepository, configRepo);
  }
}
