/*
 * Dagger factory for AppSettingsSyncUseCase, combining the local settings preference repository
 * with the settings repository. get resolves both providers and forwards them to newInstance.
 * create wraps two providers into a new factory instance.
 */
package com.gardatec.dortavio.appSettings.domain.usecase;

import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository;
import com.gardatec.dortavio.appSettings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsSyncUseCase_Factory implements Factory<AppSettingsSyncUseCase> {
  private final Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AppSettingsSyncUseCase_Factory(
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsPreferenceRepositoryProvider = settingsPreferenceRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AppSettingsSyncUseCase get() {
    // Providers are resolved per call, so every get returns a fresh use case built from whatever
    // instances the providers supply at that moment.
    return newInstance(settingsPreferenceRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static AppSettingsSyncUseCase_Factory create(
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AppSettingsSyncUseCase_Factory(settingsPreferenceRepositoryProvider, settingsRepositoryProvider);
  }

  public static AppSettingsSyncUseCase newInstance(
      SettingsPreferenceRepository settingsPreferenceRepository,
      SettingsRepository settingsRepository) {
    // The preference repository comes first and the settings repository second, matching the use
    // case constructor.
    return new AppSettingsSyncUseCase(settingsPreferenceRepository, settingsRepository);
  }
}
