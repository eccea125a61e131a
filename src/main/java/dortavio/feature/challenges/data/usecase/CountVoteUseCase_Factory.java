/*
 * Lets Dagger build CountVoteUseCase on demand. create stores a provider of ChallengesRepository,
 * and get resolves it at call time and forwards the result to newInstance, which does the actual
 * construction.
 */
package dortavio.feature.challenges.data.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.challenges.data.repository.ChallengesRepository;

public final class CountVoteUseCase_Factory implements Factory<CountVoteUseCase> {
  private final Provider<ChallengesRepository> repositoryProvider;

  public CountVoteUseCase_Factory(Provider<ChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountVoteUseCase get() {
    // The provider is queried on every call, so whether two use cases share a repository depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static CountVoteUseCase_Factory create(
      Provider<ChallengesRepository> repositoryProvider) {
    return new CountVoteUseCase_Factory(repositoryProvider);
  }

  public static CountVoteUseCase newInstance(ChallengesRepository repository) {
    return new CountVoteUseCase(repository);
  }
}
