/*
 * Dagger members injector that fills the commonData field of an AlexaSettingsFragment.
 * injectMembers asks the provider for a CommonData on every call and hands it to the static
 * injectCommonData, which can also be called directly with any value.
 */
package com.gardatec.dortavio.view.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import dortavio.core.common.data.CommonData;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlexaSettingsFragment_MembersInjector implements MembersInjector<AlexaSettingsFragment> {
  private final Provider<CommonData> commonDataProvider;

  public AlexaSettingsFragment_MembersInjector(Provider<CommonData> commonDataProvider) {
    this.commonDataProvider = commonDataProvider;
  }

  public static MembersInjector<AlexaSettingsFragment> create(
      Provider<CommonData> commonDataProvider) {
    return new AlexaSettingsFragment_MembersInjector(commonDataProvider);
  }

  @Override
  public void injectMembers(AlexaSettingsFragment instance) {
    injectCommonData(instance, commonDataProvider.get());
  }

  public static void injectCommonData(AlexaSettingsFragment instance, CommonData commonData) {
    // This is a direct field write, so commonData must be visible from this package.
    instance.commonData = commonData;
  }
}
