/*
 * Supplies the SearchEngine built by MapBoxSearchModule, through a single factory object held
 * lazily in InstanceHolder.
 */
package com.gardatec.maps.data.di;

import com.mapbox.search.SearchEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapBoxSearchModule_ProvideSearchEngineFactory implements Factory<SearchEngine> {
  @Override
  public SearchEngine get() {
    return provideSearchEngine();
  }

  public static MapBoxSearchModule_ProvideSearchEngineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchEngine provideSearchEngine() {
    // The engine is not cached here, so scoping in the component decides sharing. A null engine
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MapBoxSearchModule.INSTANCE.provideSearchEngine());
  }

  private static final class InstanceHolder {
    private static final MapBoxSearchModule_ProvideSearchEngineFactory INSTANCE = new MapBoxSearchModule_ProvideSearchEngineFactory();
  }
}
