/*
 * Builds TrafficModeStore from SharedPreferences: unlike the argument-free module factories, it
 * keeps a provider and resolves the preferences on every get before passing them to
 * MapsModule.INSTANCE.provideTrafficModeHolder.
 */
package com.gardatec.maps.data.di;

import android.content.SharedPreferences;

import com.gardatec.maps.domain.utility.TrafficModeStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvideTrafficModeHolderFactory implements Factory<TrafficModeStore> {
  /**
   * Held as a Provider rather than a value so the preferences are fetched at each get, not when
   * the factory is built.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public MapsModule_ProvideTrafficModeHolderFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TrafficModeStore get() {
    return provideTrafficModeHolder(prefsProvider.get());
  }

  public static MapsModule_ProvideTrafficModeHolderFactory create(
      Provider<SharedPreferences> prefsProvider) {
    // A fresh factory is made per call because it carries a provider; there is no shared instance
    // here.
    return new MapsModule_ProvideTrafficModeHolderFactory(prefsProvider);
  }

  public static TrafficModeStore provideTrafficModeHolder(SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideTrafficModeHolder(prefs));
  }
}
