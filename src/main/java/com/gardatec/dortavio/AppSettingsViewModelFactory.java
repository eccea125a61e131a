package com.gardatec.dortavio;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsListener;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel;

/** Creates AppSettingsViewModel instances from the singleton component's dependencies. */
public final class AppSettingsViewModelFactory implements AppSettingsListener {
  final SwitchingProvider switchingProvider;

  public AppSettingsViewModelFactory(SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Each call returns a new view model. Only type varies per call; the repository and preferences
   * helper are fetched from the singleton component on every call.
   */
  @Override
  public AppSettingsViewModel createAppSettingsViewModel(AppSettingsType type) {
    return new AppSettingsViewModel(
        SwitchingProvider.getSingletonCImpl(switchingProvider).getAppSettingsRepository(),
        SwitchingProvider.getSingletonCImpl(switchingProvider).providePreferencesHelperProvider.get(),
        type);
  }
}
