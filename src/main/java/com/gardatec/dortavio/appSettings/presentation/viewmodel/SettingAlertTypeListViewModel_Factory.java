/*
 * Dagger factory for SettingAlertTypeListViewModel, built from the settings preference repository
 * and a SavedStateHandle. get resolves both providers on each call and passes them to newInstance.
 * Each view model therefore receives whichever SavedStateHandle the provider supplies at that
 * moment.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingAlertTypeListViewModel_Factory implements Factory<SettingAlertTypeListViewModel> {
  private final Provider<SettingsPreferenceRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SettingAlertTypeListViewModel_Factory(
      Provider<SettingsPreferenceRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SettingAlertTypeListViewModel get() {
    // Both values are looked up per call, and the factory keeps no repository or handle between
    // calls.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SettingAlertTypeListViewModel_Factory create(
      Provider<SettingsPreferenceRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SettingAlertTypeListViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static SettingAlertTypeListViewModel newInstance(SettingsPreferenceRepository repository,
      SavedStateHandle savedStateHandle) {
    // Arguments follow the constructor order: repository, then saved-state handle.
    return new SettingAlertTypeListViewModel(repository, savedStateHandle);
  }
}
