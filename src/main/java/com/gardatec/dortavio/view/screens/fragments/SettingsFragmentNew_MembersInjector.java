/*
 * Sets the commonData field of a SettingsFragmentNew. The constructor or create stores a
 * CommonData provider, and each injectMembers call assigns that provider's get() result through
 * the static injectCommonData. The setter performs no null check and can also be called directly
 * without a provider.
 */
package com.gardatec.dortavio.view.screens.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import dortavio.core.common.data.CommonData;

public final class SettingsFragmentNew_MembersInjector implements MembersInjector<SettingsFragmentNew> {
  private final Provider<CommonData> commonDataProvider;

  public SettingsFragmentNew_MembersInjector(Provider<CommonData> commonDataProvider) {
    this.commonDataProvider = commonDataProvider;
  }

  public static MembersInjector<SettingsFragmentNew> create(
      Provider<CommonData> commonDataProvider) {
    return new SettingsFragmentNew_MembersInjector(commonDataProvider);
  }

  @Override
  public void injectMembers(SettingsFragmentNew instance) {
    injectCommonData(instance, commonDataProvider.get());
  }

  public static void injectCommonData(SettingsFragmentNew instance, CommonData commonData) {
    instance.commonData = commonData;
  }
}
