/*
 * Builds GetCountryListUseCase objects for Dagger. The constructor keeps a provider of
 * AuthenticationRepository, and each get() asks that provider for a repository and passes it to
 * newInstance, so every call returns a new use case.
 */
package dortavio.feature.authentication.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.authentication.domain.repository.AuthenticationRepository;

public final class GetCountryListUseCase_Factory implements Factory<GetCountryListUseCase> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public GetCountryListUseCase_Factory(
      Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountryListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get() runs.
   */
  public static GetCountryListUseCase_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new GetCountryListUseCase_Factory(repositoryProvider);
  }

  public static GetCountryListUseCase newInstance(AuthenticationRepository repository) {
    return new GetCountryListUseCase(repository);
  }
}
