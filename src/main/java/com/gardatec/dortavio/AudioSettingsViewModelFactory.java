package com.gardatec.dortavio;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsDelegate;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingSelectViewModel;

/**
 * Creates a SettingSelectViewModel for the provided AppSettingsType, taking its dependencies from the
 * singleton component.
 */
public final class AudioSettingsViewModelFactory implements AppSettingsDelegate {
  final MapboxModuleFactory switchingProvider;

  public AudioSettingsViewModelFactory(MapboxModuleFactory switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public SettingSelectViewModel createAudioSettingsViewModel(AppSettingsType type) {
    return new SettingSelectViewModel(
        MapboxModuleFactory.singletonComponent(switchingProvider).getAppSettingsRepository(),
        MapboxModuleFactory.singletonComponent(switchingProvider).provideAudioModeHolderProvider.get(),
        MapboxModuleFactory.singletonComponent(switchingProvider).provideMainViewModeHolderProvider.get(),
        type,
        MapboxModuleFactory.singletonComponent(switchingProvider).provideLocationHolderProvider.get());
  }
}
