/*
 * Supplies DistanceFormatterOptions via MapBoxModule from a Context and a UnitType, each taken
 * from its own provider on every get(). The UnitType binding also feeds the MapboxNavigation
 * factory, so one unit choice reaches both these options and the navigation object.
 */
package com.gardatec.maps.data.di;

import android.content.Context;

import com.mapbox.navigation.base.formatter.DistanceFormatterOptions;
import com.mapbox.navigation.base.formatter.UnitType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapBoxModule_ProvideDistanceFormatterOptionsFactory implements Factory<DistanceFormatterOptions> {
  private final Provider<Context> contextProvider;

  private final Provider<UnitType> unitTypeProvider;

  public MapBoxModule_ProvideDistanceFormatterOptionsFactory(Provider<Context> contextProvider,
      Provider<UnitType> unitTypeProvider) {
    this.contextProvider = contextProvider;
    this.unitTypeProvider = unitTypeProvider;
  }

  @Override
  public DistanceFormatterOptions get() {
    return provideDistanceFormatterOptions(contextProvider.get(), unitTypeProvider.get());
  }

  public static MapBoxModule_ProvideDistanceFormatterOptionsFactory create(
      Provider<Context> contextProvider, Provider<UnitType> unitTypeProvider) {
    return new MapBoxModule_ProvideDistanceFormatterOptionsFactory(contextProvider, unitTypeProvider);
  }

  public static DistanceFormatterOptions provideDistanceFormatterOptions(Context context,
      UnitType unitType) {
    // A null from the module becomes a NullPointerException here rather than a missing options
    // object handed to callers.
    return Preconditions.checkNotNullFromProvides(MapBoxModule.INSTANCE.provideDistanceFormatterOptions(context, unitType));
  }
}
