/*
 * Builds SettingSelectViewModel from an injected SettingsPreferenceRepository plus an
 * AppSettingsType that the caller supplies when asking for the view model.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository;
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;

import javax.inject.Provider;

public final class SettingSelectViewModel_Factory {
  /**
   * Kept as a Provider and resolved on each get, so whether view models share one repository
   * depends on how that binding is scoped.
   */
  private final Provider<SettingsPreferenceRepository> repositoryProvider;

  public SettingSelectViewModel_Factory(
      Provider<SettingsPreferenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository comes from the provider and the settings type from the caller; newInstance
   * takes them in the constructor's order.
   */
  public SettingSelectViewModel get(AppSettingsType appSettingsType) {
    return newInstance(repositoryProvider.get(), appSettingsType);
  }

  public static SettingSelectViewModel_Factory create(
      Provider<SettingsPreferenceRepository> repositoryProvider) {
    return new SettingSelectViewModel_Factory(repositoryProvider);
  }

  public static SettingSelectViewModel newInstance(SettingsPreferenceRepository repository,
      AppSettingsType appSettingsType) {
    return new SettingSelectViewModel(repository, appSettingsType);
  }
}
