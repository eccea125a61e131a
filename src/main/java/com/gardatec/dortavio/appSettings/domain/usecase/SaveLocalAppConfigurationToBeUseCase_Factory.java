/*
 * Dagger factory for SaveLocalAppConfigurationToBeUseCase, built from the settings repository and
 * the settings preference repository. Unlike AppSettingsSyncUseCase_Factory, the settings
 * repository comes first here. The constructor, get, create and newInstance all keep that order.
 */
package com.gardatec.dortavio.appSettings.domain.usecase;

import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository;
import com.gardatec.dortavio.appSettings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocalAppConfigurationToBeUseCase_Factory implements Factory<SaveLocalAppConfigurationToBeUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider;

  public SaveLocalAppConfigurationToBeUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.settingsPreferenceRepositoryProvider = settingsPreferenceRepositoryProvider;
  }

  @Override
  public SaveLocalAppConfigurationToBeUseCase get() {
    // Both providers are resolved on each call, the settings repository before the preference
    // repository, and a new use case is built every time.
    return newInstance(settingsRepositoryProvider.get(), settingsPreferenceRepositoryProvider.get());
  }

  public static SaveLocalAppConfigurationToBeUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider) {
    return new SaveLocalAppConfigurationToBeUseCase_Factory(settingsRepositoryProvider, settingsPreferenceRepositoryProvider);
  }

  public static SaveLocalAppConfigurationToBeUseCase newInstance(
      SettingsRepository settingsRepository,
      SettingsPreferenceRepository settingsPreferenceRepository) {
    // The two parameters have different types, so swapping them would not compile, but they must
    // still follow the use case constructor's order.
    return new SaveLocalAppConfigurationToBeUseCase(settingsRepository, settingsPreferenceRepository);
  }
}
