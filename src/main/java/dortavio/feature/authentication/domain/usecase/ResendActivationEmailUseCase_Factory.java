/*
 * Creates ResendActivationEmailUseCase objects for Dagger. A provider of AuthenticationRepository
 * is stored when the factory is built; each get() requests a repository from it and passes it to
 * newInstance, which calls the use case constructor, so each call returns a fresh instance.
 */
package dortavio.feature.authentication.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.authentication.domain.repository.AuthenticationRepository;

public final class ResendActivationEmailUseCase_Factory implements Factory<ResendActivationEmailUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public ResendActivationEmailUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public ResendActivationEmailUseCase get() {
    return newInstance(authenticationRepositoryProvider.get());
  }

  /**
   * Static entry point that just wraps the provider; the repository is resolved later, in get().
   */
  public static ResendActivationEmailUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new ResendActivationEmailUseCase_Factory(authenticationRepositoryProvider);
  }

  public static ResendActivationEmailUseCase newInstance(
      AuthenticationRepository authenticationRepository) {
    return new ResendActivationEmailUseCase(authenticationRepository);
  }
}
