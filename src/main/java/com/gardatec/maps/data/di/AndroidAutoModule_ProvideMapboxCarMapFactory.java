/*
 * Supplies a MapboxCarMap through AndroidAutoModule. get() resolves a MapboxCarMapLoader from its
 * provider and hands it to the module's provideMapboxCarMap, whose result must be non-null.
 */
package com.gardatec.maps.data.di;

import com.mapbox.androidauto.map.MapboxCarMapLoader;
import com.mapbox.maps.extension.androidauto.MapboxCarMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidAutoModule_ProvideMapboxCarMapFactory implements Factory<MapboxCarMap> {
  private final Provider<MapboxCarMapLoader> carMapLoaderProvider;

  public AndroidAutoModule_ProvideMapboxCarMapFactory(Provider<MapboxCarMapLoader> carMapLoaderProvider) {
    this.carMapLoaderProvider = carMapLoaderProvider;
  }

  @Override
  public MapboxCarMap get() {
    return provideMapboxCarMap(carMapLoaderProvider.get());
  }

  public static AndroidAutoModule_ProvideMapboxCarMapFactory create(
      Provider<MapboxCarMapLoader> carMapLoaderProvider) {
    return new AndroidAutoModule_ProvideMapboxCarMapFactory(carMapLoaderProvider);
  }

  public static MapboxCarMap provideMapboxCarMap(MapboxCarMapLoader carMapLoader) {
    // checkNotNullFromProvides returns the value unchanged but throws a NullPointerException if
    // the module returned null, so a missing map fails at injection rather than later at use.
    return Preconditions.checkNotNullFromProvides(AndroidAutoModule.INSTANCE.provideMapboxCarMap(carMapLoader));
  }
}
