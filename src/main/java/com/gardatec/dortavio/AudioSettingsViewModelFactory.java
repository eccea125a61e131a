/*
 * Builds an AppSettingSelectViewModel for a settings type. It resolves the singleton component
 * from the stored MapboxModuleFactory and takes the settings repository plus the audio mode, main
 * view mode and location holders from it.
 */
package com.gardatec.dortavio;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingSelectViewModel;

/**
 * Creates an AppSettingSelectViewModel for the provided AppSettingsType, taking its dependencies from the
 * singleton component.
 */
public final class AudioSettingsViewModelFactory implements AppSettingSelectViewModel.Factory {
  final MapboxModuleFactory switchingProvider;

  public AudioSettingsViewModelFactory(MapboxModuleFactory switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public AppSettingSelectViewModel createAudioSettingsViewModel(AppSettingsType type) {
    // The constructor takes its arguments in this order: repository, audio mode holder, main view
    // mode holder, the type, then the location holder. The type sits fourth, not last, so keep
    // this order if the constructor changes.
    return new AppSettingSelectViewModel(
        MapboxModuleFactory.singletonComponent(switchingProvider).getAppSettingsRepository(),
        MapboxModuleFactory.singletonComponent(switchingProvider).provideAudioModeHolderProvider.get(),
        MapboxModuleFactory.singletonComponent(switchingProvider).provideMainViewModeHolderProvider.get(),
        type,
        MapboxModuleFactory.singletonComponent(switchingProvider).provideLocationHolderProvider.get());
  }
}
