/*
 * Serves as the injection Factory for UpdateUserIconUseCase. It stores a ChallengesRepository
 * provider, and every get call resolves that provider and constructs a new use case through
 * newInstance.
 */
package dortavio.feature.challenges.data.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.challenges.data.repository.ChallengesRepository;

public final class UpdateUserIconUseCase_Factory implements Factory<UpdateUserIconUseCase> {
  private final Provider<ChallengesRepository> repositoryProvider;

  public UpdateUserIconUseCase_Factory(Provider<ChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserIconUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateUserIconUseCase_Factory create(
      Provider<ChallengesRepository> repositoryProvider) {
    return new UpdateUserIconUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from an existing repository, skipping the provider entirely.
   */
  public static UpdateUserIconUseCase newInstance(ChallengesRepository repository) {
    return new UpdateUserIconUseCase(repository);
  }
}
