/*
 * Builds AwardDetailsViewModel instances for the dependency graph. get() asks the provider for a
 * SavedStateHandle and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory, and each get() returns a new view model rather than a cached one.
 */
package dortavio.feature.challenges.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwardDetailsViewModel_Factory implements Factory<AwardDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AwardDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AwardDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static AwardDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AwardDetailsViewModel_Factory(savedStateHandleProvider);
  }

  public static AwardDetailsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AwardDetailsViewModel(savedStateHandle);
  }
}
