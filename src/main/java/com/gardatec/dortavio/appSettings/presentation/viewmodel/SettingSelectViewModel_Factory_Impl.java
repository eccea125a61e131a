/*
 * Exposes SettingSelectViewModel_Factory through SettingSelectViewModel.Factory, passing each
 * AppSettingsType to the delegate, which adds the injected repository.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SettingSelectViewModel_Factory_Impl implements SettingSelectViewModel.Factory {
  private final SettingSelectViewModel_Factory delegateFactory;

  SettingSelectViewModel_Factory_Impl(SettingSelectViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SettingSelectViewModel create(AppSettingsType appSettingsType) {
    return delegateFactory.get(appSettingsType);
  }

  public static Provider<SettingSelectViewModel.Factory> create(
      SettingSelectViewModel_Factory delegateFactory) {
    // The returned Provider holds this single Impl, so all callers share it and its delegate
    // factory.
    return InstanceFactory.create(new SettingSelectViewModel_Factory_Impl(delegateFactory));
  }
}
