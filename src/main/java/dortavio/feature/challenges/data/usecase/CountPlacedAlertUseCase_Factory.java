/*
 * Supplies CountPlacedAlertUseCase objects to Dagger through its Factory interface. The
 * constructor and create only keep a ChallengesRepository provider, and each get call asks that
 * provider for a repository before building the use case.
 */
package dortavio.feature.challenges.data.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.challenges.data.repository.ChallengesRepository;

public final class CountPlacedAlertUseCase_Factory implements Factory<CountPlacedAlertUseCase> {
  private final Provider<ChallengesRepository> repositoryProvider;

  public CountPlacedAlertUseCase_Factory(Provider<ChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountPlacedAlertUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CountPlacedAlertUseCase_Factory create(
      Provider<ChallengesRepository> repositoryProvider) {
    return new CountPlacedAlertUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, so no provider lookup happens here.
   */
  public static CountPlacedAlertUseCase newInstance(ChallengesRepository repository) {
    return new CountPlacedAlertUseCase(repository);
  }
}
