package com.gardatec.maps.domain.utility;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TrafficModeStore from SharedPreferences. The provider is read on each get(), so every
 * call yields a new holder.
 */
public final class TrafficModeHolder_Factory implements Factory<TrafficModeStore> {
  private final Provider<SharedPreferences> prefsProvider;

  public TrafficModeHolder_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TrafficModeStore get() {
    return newInstance(prefsProvider.get());
  }

  public static TrafficModeHolder_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new TrafficModeHolder_Factory(prefsProvider);
  }

  public static TrafficModeStore newInstance(SharedPreferences prefs) {
    return new TrafficModeStore(prefs);
  }
}
