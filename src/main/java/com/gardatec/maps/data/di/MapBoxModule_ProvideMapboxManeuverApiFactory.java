package com.gardatec.maps.data.di;

import com.gardatec.maps.data.datasource.TbtDistanceFormatter;
import com.mapbox.navigation.ui.maneuver.api.MapboxManeuverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a MapboxManeuverApi via MapBoxModule from the TbtDistanceFormatter the provider supplies.
 * Nothing is cached.
 */
public final class MapBoxModule_ProvideMapboxManeuverApiFactory implements Factory<MapboxManeuverApi> {
  private final Provider<TbtDistanceFormatter> formatterProvider;

  public MapBoxModule_ProvideMapboxManeuverApiFactory(Provider<TbtDistanceFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapboxManeuverApi get() {
    return provideMapboxManeuverApi(formatterProvider.get());
  }

  public static MapBoxModule_ProvideMapboxManeuverApiFactory create(
      Provider<TbtDistanceFormatter> formatterProvider) {
    return new MapBoxModule_ProvideMapboxManeuverApiFactory(formatterProvider);
  }

  public static MapboxManeuverApi provideMapboxManeuverApi(TbtDistanceFormatter formatter) {
    // Throws NullPointerException if the module returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(MapBoxModule.INSTANCE.provideMapboxManeuverApi(formatter));
  }
}
