/*
 * Fills two fields of an AppSettingsGraphicalFragment from two stored providers. injectMembers
 * asks the listener provider first and the rewards provider second, assigning each result at once
 * through its static setter. If the first get() throws, this call sets neither field; if only the
 * second throws, the first field is already set.
 */
package com.gardatec.dortavio.view.screens.fragments;

import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsListener;

import dagger.MembersInjector;

import javax.inject.Provider;

import dortavio.core.common.utils.RewardsManager;

public final class AppSettingsGraphicalFragment_MembersInjector implements MembersInjector<AppSettingsGraphicalFragment> {
  /**
   * The provider yields an AppSettingsListener, which is the declared type of the fragment's
   * viewModelAssistedFactory field that it fills.
   */
  private final Provider<AppSettingsListener> viewModelAssistedFactoryProvider;

  private final Provider<RewardsManager> rewardsManagerProvider;

  /**
   * The two providers have different types, so passing them in the wrong order is a compile error.
   * Neither is checked for null here.
   */
  public AppSettingsGraphicalFragment_MembersInjector(
      Provider<AppSettingsListener> viewModelAssistedFactoryProvider,
      Provider<RewardsManager> rewardsManagerProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.rewardsManagerProvider = rewardsManagerProvider;
  }

  public static MembersInjector<AppSettingsGraphicalFragment> create(
      Provider<AppSettingsListener> viewModelAssistedFactoryProvider,
      Provider<RewardsManager> rewardsManagerProvider) {
    return new AppSettingsGraphicalFragment_MembersInjector(viewModelAssistedFactoryProvider, rewardsManagerProvider);
  }

  @Override
  public void injectMembers(AppSettingsGraphicalFragment instance) {
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    injectRewardsManager(instance, rewardsManagerProvider.get());
  }

  public static void injectViewModelAssistedFactory(AppSettingsGraphicalFragment instance,
      AppSettingsListener viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  public static void injectRewardsManager(AppSettingsGraphicalFragment instance,
      RewardsManager rewardsManager) {
    instance.rewardsManager = rewardsManager;
  }
}
