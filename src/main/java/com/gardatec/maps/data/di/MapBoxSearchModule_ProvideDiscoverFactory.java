/*
 * Supplies the search Discover object from MapBoxSearchModule with no inputs, via one lazily
 * created factory instance.
 */
package com.gardatec.maps.data.di;

import com.mapbox.search.discover.Discover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapBoxSearchModule_ProvideDiscoverFactory implements Factory<Discover> {
  @Override
  public Discover get() {
    return provideDiscover();
  }

  public static MapBoxSearchModule_ProvideDiscoverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Discover provideDiscover() {
    // The module is called on every get(), and a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MapBoxSearchModule.INSTANCE.provideDiscover());
  }

  private static final class InstanceHolder {
    private static final MapBoxSearchModule_ProvideDiscoverFactory INSTANCE = new MapBoxSearchModule_ProvideDiscoverFactory();
  }
}
