/*
 * Builds NewRewardViewModel instances from five providers: a SavedStateHandle, an
 * ApplicationScope, a MarkRewardViewedUseCase, a RewardsManager and an IntroManager. The providers
 * are only stored at construction. get() resolves all five and passes them to newInstance, which
 * calls the constructor, so every call yields a new view model.
 */
package dortavio.feature.challenges.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.ApplicationScope;
import dortavio.core.common.intro.IntroManager;
import dortavio.core.common.utils.RewardsManager;
import dortavio.feature.challenges.data.usecase.MarkRewardViewedUseCase;

public final class NewRewardViewModel_Factory implements Factory<NewRewardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * ApplicationScope is resolved like any other dependency here. Its lifetime is set by its own
   * binding, not by this factory.
   */
  private final Provider<ApplicationScope> applicationScopeProvider;

  private final Provider<MarkRewardViewedUseCase> markRewardViewedUseCaseProvider;

  private final Provider<RewardsManager> rewardsManagerProvider;

  private final Provider<IntroManager> introManagerProvider;

  public NewRewardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApplicationScope> applicationScopeProvider,
      Provider<MarkRewardViewedUseCase> markRewardViewedUseCaseProvider,
      Provider<RewardsManager> rewardsManagerProvider,
      Provider<IntroManager> introManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.markRewardViewedUseCaseProvider = markRewardViewedUseCaseProvider;
    this.rewardsManagerProvider = rewardsManagerProvider;
    this.introManagerProvider = introManagerProvider;
  }

  @Override
  public NewRewardViewModel get() {
    // Java evaluates arguments left to right, so the SavedStateHandle is resolved first and the
    // IntroManager last. The list must keep the constructor's order.
    return newInstance(savedStateHandleProvider.get(), applicationScopeProvider.get(), markRewardViewedUseCaseProvider.get(), rewardsManagerProvider.get(), introManagerProvider.get());
  }

  public static NewRewardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApplicationScope> applicationScopeProvider,
      Provider<MarkRewardViewedUseCase> markRewardViewedUseCaseProvider,
      Provider<RewardsManager> rewardsManagerProvider,
      Provider<IntroManager> introManagerProvider) {
    return new NewRewardViewModel_Factory(savedStateHandleProvider, applicationScopeProvider, markRewardViewedUseCaseProvider, rewardsManagerProvider, introManagerProvider);
  }

  /**
   * Callable directly when all five dependencies are already at hand.
   */
  public static NewRewardViewModel newInstance(SavedStateHandle savedStateHandle,
      ApplicationScope applicationScope,
      MarkRewardViewedUseCase markRewardViewedUseCase, RewardsManager rewardsManager,
      IntroManager introManager) {
    return new NewRewardViewModel(savedStateHandle, applicationScope, markRewardViewedUseCase, rewardsManager, introManager);
  }
}
