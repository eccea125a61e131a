package com.gardatec.dortavio;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingSelectViewModel2;

/**
 * Creates a SettingSelectViewModel2 for the provided AppSettingsType, taking its dependencies from the
 * singleton component.
 */
public final class AudioSettingsViewModelFactory implements SettingSelectViewModel2.Factory {
  final MapboxModuleFactory switchingProvider;

  public AudioSettingsViewModelFactory(MapboxModuleFactory switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public SettingSelectViewModel2 createAudioSettingsViewModel(AppSettingsType type) {
    return new SettingSelectViewModel2(
        MapboxModuleFactory.singletonComponent(switchingProvider).getAppSettingsRepository(),
        MapboxModuleFactory.singletonComponent(switchingProvider).provideAudioModeHolderProvider.get(),
        MapboxModuleFactory.singletonComponent(switchingProvider).provideMainViewModeHolderProvider.get(),
        type,
        MapboxModuleFactory.singletonComponent(switchingProvider).provideLocationHolderProvider.get());
  }
}
