/*
 * Supplies a FavoritesDataProvider from MapBoxSearchModule. It has no dependencies, so create()
 * hands out the single factory kept in InstanceHolder.
 */
package com.gardatec.maps.data.di;

import com.mapbox.search.record.FavoritesDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapBoxSearchModule_ProvideFavoritesDataProviderFactory implements Factory<FavoritesDataProvider> {
  @Override
  public FavoritesDataProvider get() {
    return provideFavoritesDataProvider();
  }

  public static MapBoxSearchModule_ProvideFavoritesDataProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoritesDataProvider provideFavoritesDataProvider() {
    // Nothing is cached here, so whether injection sites share one favorites provider depends on
    // the component's scope for this binding.
    return Preconditions.checkNotNullFromProvides(MapBoxSearchModule.INSTANCE.provideFavoritesDataProvider());
  }

  private static final class InstanceHolder {
    private static final MapBoxSearchModule_ProvideFavoritesDataProviderFactory INSTANCE = new MapBoxSearchModule_ProvideFavoritesDataProviderFactory();
  }
}
