/*
 * Supplies the MapboxNavigation object by resolving a Context, a UnitType and a
 * CustomLocationEngine and passing all three to MapBoxModule. The engine's own factory creates a
 * new engine per request, so the module gets a fresh engine unless the component scopes that
 * binding. MapboxNavigation is then an input to the location client and NavigationLocationSource
 * factories, so this factory sits at the base of that chain.
 */
package com.gardatec.maps.data.di;

import android.content.Context;

import com.gardatec.maps.data.CustomLocationEngine;
import com.mapbox.navigation.base.formatter.UnitType;
import com.mapbox.navigation.core.MapboxNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapBoxModule_ProvideMapboxNavigationFactory implements Factory<MapboxNavigation> {
  private final Provider<Context> contextProvider;

  private final Provider<UnitType> unitTypeProvider;

  private final Provider<CustomLocationEngine> customLocationEngineProvider;

  public MapBoxModule_ProvideMapboxNavigationFactory(Provider<Context> contextProvider,
      Provider<UnitType> unitTypeProvider,
      Provider<CustomLocationEngine> customLocationEngineProvider) {
    this.contextProvider = contextProvider;
    this.unitTypeProvider = unitTypeProvider;
    this.customLocationEngineProvider = customLocationEngineProvider;
  }

  @Override
  public MapboxNavigation get() {
    // Arguments are resolved left to right: context, units, then the location engine.
    return provideMapboxNavigation(contextProvider.get(), unitTypeProvider.get(), customLocationEngineProvider.get());
  }

  public static MapBoxModule_ProvideMapboxNavigationFactory create(Provider<Context> contextProvider,
      Provider<UnitType> unitTypeProvider,
      Provider<CustomLocationEngine> customLocationEngineProvider) {
    return new MapBoxModule_ProvideMapboxNavigationFactory(contextProvider, unitTypeProvider, customLocationEngineProvider);
  }

  public static MapboxNavigation provideMapboxNavigation(Context context, UnitType unitType,
      CustomLocationEngine customLocationEngine) {
    return Preconditions.checkNotNullFromProvides(MapBoxModule.INSTANCE.provideMapboxNavigation(context, unitType, customLocationEngine));
  }
}
