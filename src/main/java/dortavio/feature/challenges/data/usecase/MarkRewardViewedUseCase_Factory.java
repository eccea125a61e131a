/*
 * Builds MarkRewardViewedUseCase for Dagger from two dependencies, a ChallengesRepository and a
 * RewardsManager, each held as a provider. get resolves both providers at call time and passes
 * them, in that order, to newInstance, which calls the use case constructor.
 */
package dortavio.feature.challenges.data.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.utils.RewardsManager;
import dortavio.feature.challenges.data.repository.ChallengesRepository;

public final class MarkRewardViewedUseCase_Factory implements Factory<MarkRewardViewedUseCase> {
  private final Provider<ChallengesRepository> repositoryProvider;

  private final Provider<RewardsManager> rewardsManagerProvider;

  public MarkRewardViewedUseCase_Factory(Provider<ChallengesRepository> repositoryProvider,
      Provider<RewardsManager> rewardsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rewardsManagerProvider = rewardsManagerProvider;
  }

  @Override
  public MarkRewardViewedUseCase get() {
    // The repository is resolved before the rewards manager. The argument order must match the
    // parameters of newInstance and of the use case constructor.
    return newInstance(repositoryProvider.get(), rewardsManagerProvider.get());
  }

  public static MarkRewardViewedUseCase_Factory create(
      Provider<ChallengesRepository> repositoryProvider,
      Provider<RewardsManager> rewardsManagerProvider) {
    return new MarkRewardViewedUseCase_Factory(repositoryProvider, rewardsManagerProvider);
  }

  public static MarkRewardViewedUseCase newInstance(ChallengesRepository repository,
      RewardsManager rewardsManager) {
    return new MarkRewardViewedUseCase(repository, rewardsManager);
  }
}
