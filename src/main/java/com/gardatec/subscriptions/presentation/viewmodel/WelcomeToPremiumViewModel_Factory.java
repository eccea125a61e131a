/*
 * Builds a WelcomeToPremiumViewModel from a SavedStateHandle. The provider is stored by the
 * constructor or create(), and each get() draws a handle from it and constructs a new ViewModel
 * through newInstance.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WelcomeToPremiumViewModel_Factory implements Factory<WelcomeToPremiumViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WelcomeToPremiumViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WelcomeToPremiumViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static WelcomeToPremiumViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WelcomeToPremiumViewModel_Factory(savedStateHandleProvider);
  }

  // Takes a ready SavedStateHandle and bypasses the provider, calling the constructor directly
  // with no checks of its own.
  public static WelcomeToPremiumViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new WelcomeToPremiumViewModel(savedStateHandle);
  }
}
