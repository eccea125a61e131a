/*
 * Creates GetAllAwardsUseCase for dependency injection by holding a ChallengesRepository provider,
 * resolving it only when get is called, and then delegating construction to newInstance.
 */
package dortavio.feature.challenges.data.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.challenges.data.repository.ChallengesRepository;

public final class GetAllAwardsUseCase_Factory implements Factory<GetAllAwardsUseCase> {
  private final Provider<ChallengesRepository> repositoryProvider;

  public GetAllAwardsUseCase_Factory(Provider<ChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllAwardsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAllAwardsUseCase_Factory create(
      Provider<ChallengesRepository> repositoryProvider) {
    return new GetAllAwardsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository; get routes through here after resolving
   * its provider.
   */
  public static GetAllAwardsUseCase newInstance(ChallengesRepository repository) {
    return new GetAllAwardsUseCase(repository);
  }
}
