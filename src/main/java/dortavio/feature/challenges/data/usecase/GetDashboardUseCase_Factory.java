/*
 * Acts as the Dagger Factory for GetDashboardUseCase. It keeps the ChallengesRepository provider
 * it was constructed with and turns it into a fresh use case on each get.
 */
package dortavio.feature.challenges.data.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.challenges.data.repository.ChallengesRepository;

public final class GetDashboardUseCase_Factory implements Factory<GetDashboardUseCase> {
  private final Provider<ChallengesRepository> repositoryProvider;

  public GetDashboardUseCase_Factory(Provider<ChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDashboardUseCase get() {
    // Resolving the repository here rather than in the constructor defers the lookup until a use
    // case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetDashboardUseCase_Factory create(
      Provider<ChallengesRepository> repositoryProvider) {
    return new GetDashboardUseCase_Factory(repositoryProvider);
  }

  public static GetDashboardUseCase newInstance(ChallengesRepository repository) {
    return new GetDashboardUseCase(repository);
  }
}
