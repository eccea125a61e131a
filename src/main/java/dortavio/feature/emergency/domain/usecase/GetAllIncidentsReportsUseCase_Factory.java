/*
 * Yields a new GetAllIncidentsReportsUseCase on each get. It does this by asking its stored
 * EmergencyRepository provider for a repository and passing it to newInstance. create and the
 * public constructor are interchangeable ways to build the factory. newInstance skips the provider
 * entirely when a repository is supplied directly.
 */
package dortavio.feature.emergency.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class GetAllIncidentsReportsUseCase_Factory implements Factory<GetAllIncidentsReportsUseCase> {
  private final Provider<EmergencyRepository> repoProvider;

  public GetAllIncidentsReportsUseCase_Factory(Provider<EmergencyRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAllIncidentsReportsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetAllIncidentsReportsUseCase_Factory create(
      Provider<EmergencyRepository> repoProvider) {
    return new GetAllIncidentsReportsUseCase_Factory(repoProvider);
  }

  public static GetAllIncidentsReportsUseCase newInstance(EmergencyRepository repo) {
    return new GetAllIncidentsReportsUseCase(repo);
  }
}
