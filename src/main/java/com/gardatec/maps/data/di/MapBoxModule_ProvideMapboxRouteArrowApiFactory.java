/*
 * Supplies a MapboxRouteArrowApi that MapBoxModule builds with no inputs, through a single lazily
 * created factory instance.
 */
package com.gardatec.maps.data.di;

import com.mapbox.navigation.ui.maps.route.arrow.api.MapboxRouteArrowApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapBoxModule_ProvideMapboxRouteArrowApiFactory implements Factory<MapboxRouteArrowApi> {
  @Override
  public MapboxRouteArrowApi get() {
    return provideMapboxRouteArrowApi();
  }

  public static MapBoxModule_ProvideMapboxRouteArrowApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapboxRouteArrowApi provideMapboxRouteArrowApi() {
    // The factory is shared, but each call asks the module again, so whether arrow APIs are shared
    // depends on scoping. A null result throws.
    return Preconditions.checkNotNullFromProvides(MapBoxModule.INSTANCE.provideMapboxRouteArrowApi());
  }

  private static final class InstanceHolder {
    private static final MapBoxModule_ProvideMapboxRouteArrowApiFactory INSTANCE = new MapBoxModule_ProvideMapboxRouteArrowApiFactory();
  }
}
