/*
 * Dagger factory that builds a UserIconHelper from a provided IPreferenceHelper. get resolves the
 * provider on each call and passes the result to newInstance, so every call yields a new helper.
 */
package com.gardatec.dortavio.appSettings.data.local;

import com.gardatec.maps.domain.repository.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIconHelper_Factory implements Factory<UserIconHelper> {
  private final Provider<IPreferenceHelper> preferencesHelperProvider;

  public UserIconHelper_Factory(Provider<IPreferenceHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public UserIconHelper get() {
    // The provider is queried here rather than in the constructor, so the dependency is fetched at
    // each get.
    return newInstance(preferencesHelperProvider.get());
  }

  public static UserIconHelper_Factory create(
      Provider<IPreferenceHelper> preferencesHelperProvider) {
    return new UserIconHelper_Factory(preferencesHelperProvider);
  }

  public static UserIconHelper newInstance(IPreferenceHelper preferencesHelper) {
    return new UserIconHelper(preferencesHelper);
  }
}
