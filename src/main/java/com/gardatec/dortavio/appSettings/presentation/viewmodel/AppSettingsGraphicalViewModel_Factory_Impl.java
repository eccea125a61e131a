/*
 * Adapts AppSettingsGraphicalViewModel_Factory to the view model's Factory interface. Callers pass
 * only an AppSettingsType, and the delegate fills in the injected dependencies.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppSettingsGraphicalViewModel_Factory_Impl implements AppSettingsGraphicalViewModel.Factory {
  private final AppSettingsGraphicalViewModel_Factory delegateFactory;

  AppSettingsGraphicalViewModel_Factory_Impl(
      AppSettingsGraphicalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppSettingsGraphicalViewModel create(AppSettingsType appSettingsType) {
    return delegateFactory.get(appSettingsType);
  }

  public static Provider<AppSettingsGraphicalViewModel.Factory> create(
      AppSettingsGraphicalViewModel_Factory delegateFactory) {
    // The adapter is wrapped in an InstanceFactory, so the returned provider always hands back
    // this same adapter instance.
    return InstanceFactory.create(new AppSettingsGraphicalViewModel_Factory_Impl(delegateFactory));
  }
}
