/*
 * Supplies RegisterUserUseCase instances to Dagger, built from an AuthenticationRepository and a
 * ConfigRepo. The two providers are stored at construction; each get() requests one value from
 * each, in that order, and passes them to newInstance, which calls the constructor, so every call
 * returns a new use case.
 */
package dortavio.feature.authentication.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.config.ConfigRepo;
import dortavio.feature.authentication.domain.repository.AuthenticationRepository;

public final class RegisterUserUseCase_Factory implements Factory<RegisterUserUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public RegisterUserUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ConfigRepo> configRepoProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public RegisterUserUseCase get() {
    // Whether the repository and config objects are shared between calls depends on how their
    // providers are bound, not on this factory.
    return newInstance(authenticationRepositoryProvider.get(), configRepoProvider.get());
  }

  public static RegisterUserUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ConfigRepo> configRepoProvider) {
    return new RegisterUserUseCase_Factory(authenticationRepositoryProvider, configRepoProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as the RegisterUserUseCase constructor.
   */
  public static RegisterUserUseCase newInstance(AuthenticationRepository authenticationRepository,
      ConfigRepo configRepo) {
    return new RegisterUserUseCase(authenticationRepository, configRepo);
  }
}
