/*
 * Sets the commonData field of a HotspotSettingsFragment. The constructor or create stores a
 * CommonData provider, and each injectMembers call assigns that provider's get() result through
 * the static injectCommonData. The setter has no null check, and it can also be called directly
 * without a provider.
 */
package com.gardatec.dortavio.view.screens.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import dortavio.core.common.data.CommonData;

public final class HotspotSettingsFragment_MembersInjector implements MembersInjector<HotspotSettingsFragment> {
  private final Provider<CommonData> commonDataProvider;

  public HotspotSettingsFragment_MembersInjector(Provider<CommonData> commonDataProvider) {
    this.commonDataProvider = commonDataProvider;
  }

  public static MembersInjector<HotspotSettingsFragment> create(
      Provider<CommonData> commonDataProvider) {
    return new HotspotSettingsFragment_MembersInjector(commonDataProvider);
  }

  @Override
  public void injectMembers(HotspotSettingsFragment instance) {
    injectCommonData(instance, commonDataProvider.get());
  }

  public static void injectCommonData(HotspotSettingsFragment instance, CommonData commonData) {
    instance.commonData = commonData;
  }
}
