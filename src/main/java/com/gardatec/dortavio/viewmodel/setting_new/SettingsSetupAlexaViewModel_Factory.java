/*
 * Creates SettingsSetupAlexaViewModel for Dagger from a single SavedStateHandle provider. create()
 * stores the provider, and each get() asks it for a handle and passes that to newInstance, which
 * calls the constructor.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsSetupAlexaViewModel_Factory implements Factory<SettingsSetupAlexaViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SettingsSetupAlexaViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SettingsSetupAlexaViewModel get() {
    // A new view model is built on every call; no instance is cached here.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SettingsSetupAlexaViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SettingsSetupAlexaViewModel_Factory(savedStateHandleProvider);
  }

  public static SettingsSetupAlexaViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SettingsSetupAlexaViewModel(savedStateHandle);
  }
}
