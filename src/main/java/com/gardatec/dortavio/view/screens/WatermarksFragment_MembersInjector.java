/*
 * Sets the commonData field of a WatermarksFragment. The constructor or create stores a CommonData
 * provider. Every injectMembers call takes a value from that provider's get() and assigns it
 * through the static injectCommonData, which can also be called directly to set the field without
 * a provider.
 */
package com.gardatec.dortavio.view.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import dortavio.core.common.data.CommonData;

public final class WatermarksFragment_MembersInjector implements MembersInjector<WatermarksFragment> {
  private final Provider<CommonData> commonDataProvider;

  public WatermarksFragment_MembersInjector(Provider<CommonData> commonDataProvider) {
    this.commonDataProvider = commonDataProvider;
  }

  public static MembersInjector<WatermarksFragment> create(
      Provider<CommonData> commonDataProvider) {
    return new WatermarksFragment_MembersInjector(commonDataProvider);
  }

  @Override
  public void injectMembers(WatermarksFragment instance) {
    injectCommonData(instance, commonDataProvider.get());
  }

  public static void injectCommonData(WatermarksFragment instance, CommonData commonData) {
    instance.commonData = commonData;
  }
}
