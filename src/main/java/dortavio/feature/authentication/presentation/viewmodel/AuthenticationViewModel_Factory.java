/*
 * Creates AuthenticationViewModel objects for Dagger from a SavedStateHandle. The provider is kept
 * from construction; each get() requests a handle and passes it to newInstance, which calls the
 * view model constructor, so every call returns a new view model.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AuthenticationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Only wraps the provider; the handle is resolved later, in get().
   */
  public static AuthenticationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AuthenticationViewModel_Factory(savedStateHandleProvider);
  }

  public static AuthenticationViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AuthenticationViewModel(savedStateHandle);
  }
}
