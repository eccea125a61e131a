/*
 * Dagger factory for AppSettingsViewModel, fed by the settings preference repository and the
 * settings repository. The constructor stores both providers, and get resolves them on each call
 * and forwards them to newInstance. The static create builds the factory from providers.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository;
import com.gardatec.dortavio.appSettings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  private final Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AppSettingsViewModel_Factory(
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsPreferenceRepositoryProvider = settingsPreferenceRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    // No instance is cached here, so every get builds a new view model from freshly resolved
    // providers.
    return newInstance(settingsPreferenceRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static AppSettingsViewModel_Factory create(
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AppSettingsViewModel_Factory(settingsPreferenceRepositoryProvider, settingsRepositoryProvider);
  }

  public static AppSettingsViewModel newInstance(
      SettingsPreferenceRepository settingsPreferenceRepository,
      SettingsRepository settingsRepository) {
    // Can also be called directly with already-resolved dependencies, bypassing the providers.
    return new AppSettingsViewModel(settingsPreferenceRepository, settingsRepository);
  }
}
