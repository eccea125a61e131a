/*
 * Adapts SettingAppAlertsViewModel_Factory to the SettingAppAlertsViewModel.Factory interface, so
 * callers supply the AppSettingsType at runtime and each create call is forwarded to the delegate.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SettingAppAlertsViewModel_Factory_Impl implements SettingAppAlertsViewModel.Factory {
  private final SettingAppAlertsViewModel_Factory delegateFactory;

  SettingAppAlertsViewModel_Factory_Impl(SettingAppAlertsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SettingAppAlertsViewModel create(AppSettingsType appSettingsType) {
    return delegateFactory.get(appSettingsType);
  }

  public static Provider<SettingAppAlertsViewModel.Factory> create(
      SettingAppAlertsViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one Impl, so every get() on the returned Provider yields the same
    // Impl object.
    return InstanceFactory.create(new SettingAppAlertsViewModel_Factory_Impl(delegateFactory));
  }
}
