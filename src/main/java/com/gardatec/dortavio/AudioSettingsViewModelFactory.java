package com.gardatec.dortavio;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsDelegate;
import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingSelectViewModel;

/**
 * Creates a SettingSelectViewModel for the provided AppSettingsType, taking its dependencies from the
 * singleton component.
 */
public final class AudioSettingsViewModelFactory implements AppSettingsDelegate {
  final SwitchingProvider switchingProvider;

  public AudioSettingsViewModelFactory(SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public SettingSelectViewModel createAudioSettingsViewModel(AppSettingsType type) {
    return new SettingSelectViewModel(
        SwitchingProvider.getSingletonCImpl(switchingProvider).getAppSettingsRepository(),
        SwitchingProvider.getSingletonCImpl(switchingProvider).provideAudioModeHolderProvider.get(),
        SwitchingProvider.getSingletonCImpl(switchingProvider).provideMainViewModeHolderProvider.get(),
        type,
        SwitchingProvider.getSingletonCImpl(switchingProvider).provideLocationHolderProvider.get());
  }
}
