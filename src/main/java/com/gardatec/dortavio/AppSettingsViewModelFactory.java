/*
 * Builds an AppSettingsViewModel2 for a given settings type. On each call it reaches the singleton
 * component through the stored MapboxModuleFactory and takes the settings repository and the
 * preferences helper from it.
 */
package com.gardatec.dortavio;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsListener;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel2;

/** Creates AppSettingsViewModel2 instances from the singleton component's dependencies. */
public final class AppSettingsViewModelFactory implements AppSettingsListener {
  final MapboxModuleFactory switchingProvider;

  public AppSettingsViewModelFactory(MapboxModuleFactory switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public AppSettingsViewModel2 createAppSettingsViewModel(AppSettingsType type) {
    // A new view model is built on every call, so two calls with the same factory differ only in
    // the settings type passed in.
    return new AppSettingsViewModel2(
        MapboxModuleFactory.singletonComponent(switchingProvider).getAppSettingsRepository(),
        MapboxModuleFactory.singletonComponent(switchingProvider).providePreferencesHelperProvider.get(),
        type);
  }
}
