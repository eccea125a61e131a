/*
 * Builds AwardsViewModel instances from three providers: a SavedStateHandle and the two award use
 * cases. The constructor and create only store the providers, and nothing is resolved until get().
 * get() fetches one value from each provider and hands them to newInstance. newInstance calls the
 * view model constructor directly, so a caller that already holds the three dependencies can skip
 * the providers.
 */
package dortavio.feature.challenges.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.challenges.data.usecase.GetAllAwardsUseCase;
import dortavio.feature.challenges.data.usecase.GetMyAwardsUseCase;

public final class AwardsViewModel_Factory implements Factory<AwardsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetMyAwardsUseCase> getMyAwardsUseCaseProvider;

  private final Provider<GetAllAwardsUseCase> getAllAwardsUseCaseProvider;

  public AwardsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMyAwardsUseCase> getMyAwardsUseCaseProvider,
      Provider<GetAllAwardsUseCase> getAllAwardsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMyAwardsUseCaseProvider = getMyAwardsUseCaseProvider;
    this.getAllAwardsUseCaseProvider = getAllAwardsUseCaseProvider;
  }

  @Override
  public AwardsViewModel get() {
    // The argument order must match newInstance and the AwardsViewModel constructor. The two use
    // case parameters have different types, so swapping them would fail to compile.
    return newInstance(savedStateHandleProvider.get(), getMyAwardsUseCaseProvider.get(), getAllAwardsUseCaseProvider.get());
  }

  public static AwardsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetMyAwardsUseCase> getMyAwardsUseCaseProvider,
      Provider<GetAllAwardsUseCase> getAllAwardsUseCaseProvider) {
    return new AwardsViewModel_Factory(savedStateHandleProvider, getMyAwardsUseCaseProvider, getAllAwardsUseCaseProvider);
  }

  public static AwardsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetMyAwardsUseCase getMyAwardsUseCase, GetAllAwardsUseCase getAllAwardsUseCase) {
    return new AwardsViewModel(savedStateHandle, getMyAwardsUseCase, getAllAwardsUseCase);
  }
}
