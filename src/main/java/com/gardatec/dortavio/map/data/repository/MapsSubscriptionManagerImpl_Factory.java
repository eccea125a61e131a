/*
 * Builds MapsSubscriptionManagerImpl for Dagger from three providers that the factory holds. get
 * asks each provider for a value at call time and passes the three values to newInstance, which
 * calls the constructor directly.
 */
package com.gardatec.dortavio.map.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.config.ConfigRepo;
import dortavio.core.common.data.CommonData;

public final class MapsSubscriptionManagerImpl_Factory implements Factory<MapsSubscriptionManagerImpl> {
  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<CommonData> commonDataProvider;

  public MapsSubscriptionManagerImpl_Factory(Provider<ConfigRepo> configRepoProvider,
      Provider<SharedPreferences> prefsProvider, Provider<CommonData> commonDataProvider) {
    this.configRepoProvider = configRepoProvider;
    this.prefsProvider = prefsProvider;
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public MapsSubscriptionManagerImpl get() {
    // Providers are read in the order config repo, preferences, common data. Whether each returns
    // a shared object or a new one is up to that provider.
    return newInstance(configRepoProvider.get(), prefsProvider.get(), commonDataProvider.get());
  }

  /**
   * Unlike a factory with no dependencies, create returns a new factory on each call, wrapping the
   * given providers.
   */
  public static MapsSubscriptionManagerImpl_Factory create(
      Provider<ConfigRepo> configRepoProvider, Provider<SharedPreferences> prefsProvider,
      Provider<CommonData> commonDataProvider) {
    return new MapsSubscriptionManagerImpl_Factory(configRepoProvider, prefsProvider, commonDataProvider);
  }

  public static MapsSubscriptionManagerImpl newInstance(ConfigRepo configRepo,
      SharedPreferences prefs, CommonData commonData) {
    return new MapsSubscriptionManagerImpl(configRepo, prefs, commonData);
  }
}
