/*
 * Supplies MapDataHolder objects built from an Android Context and a SharedPreferences instance.
 * get() resolves both providers at call time and passes them to newInstance, which builds a new
 * holder on each call.
 */
package com.gardatec.maps.domain.utility;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapDataHolder_Factory implements Factory<MapDataHolder> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public MapDataHolder_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MapDataHolder get() {
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static MapDataHolder_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new MapDataHolder_Factory(contextProvider, prefsProvider);
  }

  /**
   * This is the direct construction path with no provider lookup, and the factory adds no checks
   * on either argument.
   */
  public static MapDataHolder newInstance(Context context, SharedPreferences prefs) {
    return new MapDataHolder(context, prefs);
  }
}
