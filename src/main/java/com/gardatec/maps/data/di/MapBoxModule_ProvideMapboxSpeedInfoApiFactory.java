/*
 * Supplies a MapboxSpeedInfoApi from MapBoxModule. It has no dependencies, so create() exposes one
 * shared factory.
 */
package com.gardatec.maps.data.di;

import com.mapbox.navigation.ui.speedlimit.api.MapboxSpeedInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapBoxModule_ProvideMapboxSpeedInfoApiFactory implements Factory<MapboxSpeedInfoApi> {
  @Override
  public MapboxSpeedInfoApi get() {
    return provideMapboxSpeedInfoApi();
  }

  public static MapBoxModule_ProvideMapboxSpeedInfoApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapboxSpeedInfoApi provideMapboxSpeedInfoApi() {
    return Preconditions.checkNotNullFromProvides(MapBoxModule.INSTANCE.provideMapboxSpeedInfoApi());
  }

  /**
   * The holder loads on first access to INSTANCE, so the factory object exists only once create()
   * is called, and class initialization guarantees a single copy.
   */
  private static final class InstanceHolder {
    private static final MapBoxModule_ProvideMapboxSpeedInfoApiFactory INSTANCE = new MapBoxModule_ProvideMapboxSpeedInfoApiFactory();
  }
}
