/*
 * Produces GetMyAwardsUseCase instances for injection. create wraps a ChallengesRepository
 * provider in this factory, and get pulls a repository from it and hands it to newInstance.
 */
package dortavio.feature.challenges.data.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.challenges.data.repository.ChallengesRepository;

public final class GetMyAwardsUseCase_Factory implements Factory<GetMyAwardsUseCase> {
  private final Provider<ChallengesRepository> repositoryProvider;

  public GetMyAwardsUseCase_Factory(Provider<ChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyAwardsUseCase get() {
    // A new GetMyAwardsUseCase is built per call; the factory keeps no reference to what it
    // created.
    return newInstance(repositoryProvider.get());
  }

  public static GetMyAwardsUseCase_Factory create(
      Provider<ChallengesRepository> repositoryProvider) {
    return new GetMyAwardsUseCase_Factory(repositoryProvider);
  }

  public static GetMyAwardsUseCase newInstance(ChallengesRepository repository) {
    return new GetMyAwardsUseCase(repository);
  }
}
