/*
 * Bridges the SpannableDistanceFormatter binding into the maneuver API. get() pulls a formatter
 * and passes it to MapBoxModule, so the API uses whichever formatter the component supplies.
 */
package com.gardatec.maps.data.di;

import com.gardatec.maps.data.datasource.SpannableDistanceFormatter;
import com.mapbox.navigation.ui.maneuver.api.MapboxManeuverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a MapboxManeuverApi via MapBoxModule from the SpannableDistanceFormatter the provider supplies.
 * Nothing is cached.
 */
public final class MapBoxModule_ProvideMapboxManeuverApiFactory implements Factory<MapboxManeuverApi> {
  private final Provider<SpannableDistanceFormatter> formatterProvider;

  public MapBoxModule_ProvideMapboxManeuverApiFactory(Provider<SpannableDistanceFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapboxManeuverApi get() {
    // The formatter is requested before the API is built, so if creating the formatter fails, no
    // API is built.
    return provideMapboxManeuverApi(formatterProvider.get());
  }

  public static MapBoxModule_ProvideMapboxManeuverApiFactory create(
      Provider<SpannableDistanceFormatter> formatterProvider) {
    return new MapBoxModule_ProvideMapboxManeuverApiFactory(formatterProvider);
  }

  public static MapboxManeuverApi provideMapboxManeuverApi(SpannableDistanceFormatter formatter) {
    // A null API from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MapBoxModule.INSTANCE.provideMapboxManeuverApi(formatter));
  }
}
