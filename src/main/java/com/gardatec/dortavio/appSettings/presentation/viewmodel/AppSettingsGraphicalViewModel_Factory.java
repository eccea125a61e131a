/*
 * Builds AppSettingsGraphicalViewModel from two Dagger-provided dependencies plus an
 * AppSettingsType that the caller supplies at creation time. It does not implement Dagger's
 * Factory interface because get needs that runtime argument.
 * AppSettingsGraphicalViewModel_Factory_Impl wraps it to expose the view model's own Factory
 * interface.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import com.gardatec.maps.domain.repository.IPreferenceHelper;
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository;
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;

import javax.inject.Provider;

public final class AppSettingsGraphicalViewModel_Factory {
  private final Provider<SettingsPreferenceRepository> repositoryProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public AppSettingsGraphicalViewModel_Factory(
      Provider<SettingsPreferenceRepository> repositoryProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Providers are resolved on each call and combined with the caller's type, so two calls with
   * different types yield two independent view models.
   */
  public AppSettingsGraphicalViewModel get(AppSettingsType appSettingsType) {
    return newInstance(repositoryProvider.get(), preferenceHelperProvider.get(), appSettingsType);
  }

  public static AppSettingsGraphicalViewModel_Factory create(
      Provider<SettingsPreferenceRepository> repositoryProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new AppSettingsGraphicalViewModel_Factory(repositoryProvider, preferenceHelperProvider);
  }

  public static AppSettingsGraphicalViewModel newInstance(
      SettingsPreferenceRepository repository, IPreferenceHelper preferenceHelper,
      AppSettingsType appSettingsType) {
    return new AppSettingsGraphicalViewModel(repository, preferenceHelper, appSettingsType);
  }
}
