/*
 * Builds ChallengesIntroductionViewModel instances from an IntroManager, a ChallengesRepository
 * and a SavedStateHandle, each behind its own Provider. The constructor only stores the providers.
 * get() resolves all three on each call and passes them to newInstance, which calls the
 * constructor.
 */
package dortavio.feature.challenges.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.intro.IntroManager;
import dortavio.feature.challenges.data.repository.ChallengesRepository;

public final class ChallengesIntroductionViewModel_Factory implements Factory<ChallengesIntroductionViewModel> {
  private final Provider<IntroManager> introManagerProvider;

  private final Provider<ChallengesRepository> challengesRepositoryProvider;

  private final Provider<SavedStateHandle> savadStateHandleProvider;

  public ChallengesIntroductionViewModel_Factory(
      Provider<IntroManager> introManagerProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<SavedStateHandle> savadStateHandleProvider) {
    this.introManagerProvider = introManagerProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.savadStateHandleProvider = savadStateHandleProvider;
  }

  @Override
  public ChallengesIntroductionViewModel get() {
    // The SavedStateHandle comes last here, in the same order that newInstance passes to the
    // constructor. All three types differ, so putting them in the wrong order fails to compile.
    return newInstance(introManagerProvider.get(), challengesRepositoryProvider.get(), savadStateHandleProvider.get());
  }

  public static ChallengesIntroductionViewModel_Factory create(
      Provider<IntroManager> introManagerProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<SavedStateHandle> savadStateHandleProvider) {
    return new ChallengesIntroductionViewModel_Factory(introManagerProvider, challengesRepositoryProvider, savadStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * providers.
   */
  public static ChallengesIntroductionViewModel newInstance(IntroManager introManager,
      ChallengesRepository challengesRepository, SavedStateHandle savadStateHandle) {
    return new ChallengesIntroductionViewModel(introManager, challengesRepository, savadStateHandle);
  }
}
