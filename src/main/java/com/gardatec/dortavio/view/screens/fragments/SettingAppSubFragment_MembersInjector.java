/*
 * Sets the viewModelAssistedFactory field of a SettingAppSubFragment to a
 * SettingAppAlertsViewModel.Factory. The constructor or create keeps the provider, and each
 * injectMembers call asks it for a value and passes that value to the static setter. The provider
 * is not checked for null until that call.
 */
package com.gardatec.dortavio.view.screens.fragments;

import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingAppAlertsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingAppSubFragment_MembersInjector implements MembersInjector<SettingAppSubFragment> {
  private final Provider<SettingAppAlertsViewModel.Factory> viewModelAssistedFactoryProvider;

  public SettingAppSubFragment_MembersInjector(
      Provider<SettingAppAlertsViewModel.Factory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<SettingAppSubFragment> create(
      Provider<SettingAppAlertsViewModel.Factory> viewModelAssistedFactoryProvider) {
    return new SettingAppSubFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(SettingAppSubFragment instance) {
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  /**
   * Writes the field directly without a null check, so the fragment's field must be reachable from
   * this package. It can also set the factory without any provider.
   */
  public static void injectViewModelAssistedFactory(SettingAppSubFragment instance,
      SettingAppAlertsViewModel.Factory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
