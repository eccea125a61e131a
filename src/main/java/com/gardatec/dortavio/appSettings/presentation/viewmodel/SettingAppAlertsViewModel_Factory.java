/*
 * Builds SettingAppAlertsViewModel from an AppSettingsType the caller passes in; with nothing
 * injected, create() just makes a new factory.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;

public final class SettingAppAlertsViewModel_Factory {
  /**
   * get and newInstance give the same result, a new view model on every call.
   */
  public SettingAppAlertsViewModel get(AppSettingsType appSettingsType) {
    return newInstance(appSettingsType);
  }

  public static SettingAppAlertsViewModel_Factory create() {
    return new SettingAppAlertsViewModel_Factory();
  }

  public static SettingAppAlertsViewModel newInstance(AppSettingsType appSettingsType) {
    return new SettingAppAlertsViewModel(appSettingsType);
  }
}
