/*
 * Dagger factory for SaveAppConfigurationFromBeUseCase, whose only dependency is the settings
 * preference repository. The constructor stores the provider, get resolves it and calls
 * newInstance, and create builds the factory from a provider.
 */
package com.gardatec.dortavio.appSettings.domain.usecase;

import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAppConfigurationFromBeUseCase_Factory implements Factory<SaveAppConfigurationFromBeUseCase> {
  private final Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider;

  public SaveAppConfigurationFromBeUseCase_Factory(
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider) {
    this.settingsPreferenceRepositoryProvider = settingsPreferenceRepositoryProvider;
  }

  @Override
  public SaveAppConfigurationFromBeUseCase get() {
    // The repository is fetched at call time, not when the factory is built, so each get creates a
    // new use case.
    return newInstance(settingsPreferenceRepositoryProvider.get());
  }

  public static SaveAppConfigurationFromBeUseCase_Factory create(
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider) {
    return new SaveAppConfigurationFromBeUseCase_Factory(settingsPreferenceRepositoryProvider);
  }

  public static SaveAppConfigurationFromBeUseCase newInstance(
      SettingsPreferenceRepository settingsPreferenceRepository) {
    return new SaveAppConfigurationFromBeUseCase(settingsPreferenceRepository);
  }
}
