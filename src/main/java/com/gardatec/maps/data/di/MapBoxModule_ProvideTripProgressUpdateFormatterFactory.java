/*
 * Builds a TripProgressUpdateFormatter via MapBoxModule from a Context and
 * DistanceFormatterOptions. The result feeds the trip progress API factory, so this sits between
 * the distance options and that API.
 */
package com.gardatec.maps.data.di;

import android.content.Context;

import com.mapbox.navigation.base.formatter.DistanceFormatterOptions;
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapBoxModule_ProvideTripProgressUpdateFormatterFactory implements Factory<TripProgressUpdateFormatter> {
  private final Provider<Context> contextProvider;

  /**
   * Provider of DistanceFormatterOptions, which the options factory derives from a Context and the
   * UnitType binding.
   */
  private final Provider<DistanceFormatterOptions> formatterProvider;

  public MapBoxModule_ProvideTripProgressUpdateFormatterFactory(Provider<Context> contextProvider,
      Provider<DistanceFormatterOptions> formatterProvider) {
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TripProgressUpdateFormatter get() {
    // The Context is resolved before the options, and both are fetched again on each call.
    return provideTripProgressUpdateFormatter(contextProvider.get(), formatterProvider.get());
  }

  public static MapBoxModule_ProvideTripProgressUpdateFormatterFactory create(
      Provider<Context> contextProvider, Provider<DistanceFormatterOptions> formatterProvider) {
    return new MapBoxModule_ProvideTripProgressUpdateFormatterFactory(contextProvider, formatterProvider);
  }

  public static TripProgressUpdateFormatter provideTripProgressUpdateFormatter(Context context,
      DistanceFormatterOptions formatter) {
    // A null formatter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MapBoxModule.INSTANCE.provideTripProgressUpdateFormatter(context, formatter));
  }
}
