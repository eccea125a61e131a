/*
 * Builds the MapboxTripProgressApi through MapBoxModule from a TripProgressUpdateFormatter. That
 * formatter is made from a Context and DistanceFormatterOptions, which in turn need a Context and
 * a UnitType. Resolving one trip progress API therefore walks that whole chain unless the
 * intermediate bindings are scoped.
 */
package com.gardatec.maps.data.di;

import com.mapbox.navigation.ui.tripprogress.api.MapboxTripProgressApi;
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapBoxModule_ProvideMapboxTripProgressApiFactory implements Factory<MapboxTripProgressApi> {
  private final Provider<TripProgressUpdateFormatter> formatterProvider;

  public MapBoxModule_ProvideMapboxTripProgressApiFactory(
      Provider<TripProgressUpdateFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapboxTripProgressApi get() {
    return provideMapboxTripProgressApi(formatterProvider.get());
  }

  public static MapBoxModule_ProvideMapboxTripProgressApiFactory create(
      Provider<TripProgressUpdateFormatter> formatterProvider) {
    return new MapBoxModule_ProvideMapboxTripProgressApiFactory(formatterProvider);
  }

  public static MapboxTripProgressApi provideMapboxTripProgressApi(TripProgressUpdateFormatter formatter) {
    // A null API from the module throws a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(MapBoxModule.INSTANCE.provideMapboxTripProgressApi(formatter));
  }
}
