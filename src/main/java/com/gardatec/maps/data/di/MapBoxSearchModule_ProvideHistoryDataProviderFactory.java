/*
 * Supplies the HistoryDataProvider that MapBoxSearchModule returns, with no inputs and one shared
 * factory instance.
 */
package com.gardatec.maps.data.di;

import com.mapbox.search.record.HistoryDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapBoxSearchModule_ProvideHistoryDataProviderFactory implements Factory<HistoryDataProvider> {
  @Override
  public HistoryDataProvider get() {
    return provideHistoryDataProvider();
  }

  public static MapBoxSearchModule_ProvideHistoryDataProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryDataProvider provideHistoryDataProvider() {
    // Each get() calls the module again and rejects a null result with a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(MapBoxSearchModule.INSTANCE.provideHistoryDataProvider());
  }

  private static final class InstanceHolder {
    private static final MapBoxSearchModule_ProvideHistoryDataProviderFactory INSTANCE = new MapBoxSearchModule_ProvideHistoryDataProviderFactory();
  }
}
