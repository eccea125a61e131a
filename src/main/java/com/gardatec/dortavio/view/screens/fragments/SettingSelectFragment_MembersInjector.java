/*
 * Sets the viewModelAssistedFactory field of a SettingSelectFragment to a
 * SettingSelectViewModel.Factory. The constructor or create keeps the provider, and every
 * injectMembers call takes a value from its get() and hands it to the static setter. The provider
 * is not checked for null until then.
 */
package com.gardatec.dortavio.view.screens.fragments;

import com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingSelectViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingSelectFragment_MembersInjector implements MembersInjector<SettingSelectFragment> {
  private final Provider<SettingSelectViewModel.Factory> viewModelAssistedFactoryProvider;

  public SettingSelectFragment_MembersInjector(
      Provider<SettingSelectViewModel.Factory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<SettingSelectFragment> create(
      Provider<SettingSelectViewModel.Factory> viewModelAssistedFactoryProvider) {
    return new SettingSelectFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(SettingSelectFragment instance) {
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  /**
   * Assigns directly with no null check, so the field must be reachable from this package. It can
   * also be called without a provider.
   */
  public static void injectViewModelAssistedFactory(SettingSelectFragment instance,
      SettingSelectViewModel.Factory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
