/*
 * Supplies a MapboxCarMapLoader from AndroidAutoModule, which needs no inputs, so one shared
 * factory object serves every request.
 */
package com.gardatec.maps.data.di;

import com.mapbox.androidauto.map.MapboxCarMapLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidAutoModule_ProvideMapboxCarMapLoaderFactory implements Factory<MapboxCarMapLoader> {
  @Override
  public MapboxCarMapLoader get() {
    return provideMapboxCarMapLoader();
  }

  public static AndroidAutoModule_ProvideMapboxCarMapLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapboxCarMapLoader provideMapboxCarMapLoader() {
    return Preconditions.checkNotNullFromProvides(AndroidAutoModule.INSTANCE.provideMapboxCarMapLoader());
  }

  /**
   * The holder is initialized on first access to INSTANCE, so the factory is built lazily and only
   * once, even across threads. Each get() still asks the module for a loader.
   */
  private static final class InstanceHolder {
    private static final AndroidAutoModule_ProvideMapboxCarMapLoaderFactory INSTANCE = new AndroidAutoModule_ProvideMapboxCarMapLoaderFactory();
  }
}
