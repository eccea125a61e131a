/*
 * Binds the LocationClient interface to whatever MapBoxModule.provideMapBoxLocationClient builds
 * from a NavigationLocationProvider and a MapboxNavigation. Its inputs match those of the
 * NavigationLocationSource factory. The module method decides which concrete LocationClient comes
 * back, and callers depending on LocationClient see only that interface.
 */
package com.gardatec.maps.data.di;

import com.mapbox.navigation.core.MapboxNavigation;
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.location.domain.LocationClient;

public final class MapBoxModule_ProvideMapBoxLocationClientFactory implements Factory<LocationClient> {
  private final Provider<NavigationLocationProvider> navigationLocationProvider;

  private final Provider<MapboxNavigation> mapboxNavigationProvider;

  public MapBoxModule_ProvideMapBoxLocationClientFactory(
      Provider<NavigationLocationProvider> navigationLocationProvider,
      Provider<MapboxNavigation> mapboxNavigationProvider) {
    this.navigationLocationProvider = navigationLocationProvider;
    this.mapboxNavigationProvider = mapboxNavigationProvider;
  }

  @Override
  public LocationClient get() {
    // Each get() resolves both providers anew. Whether separate clients share one MapboxNavigation
    // depends on how that provider is scoped, not on this factory.
    return provideMapBoxLocationClient(navigationLocationProvider.get(), mapboxNavigationProvider.get());
  }

  public static MapBoxModule_ProvideMapBoxLocationClientFactory create(
      Provider<NavigationLocationProvider> navigationLocationProvider,
      Provider<MapboxNavigation> mapboxNavigationProvider) {
    return new MapBoxModule_ProvideMapBoxLocationClientFactory(navigationLocationProvider, mapboxNavigationProvider);
  }

  public static LocationClient provideMapBoxLocationClient(
      NavigationLocationProvider navigationLocationProvider, MapboxNavigation mapboxNavigation) {
    // A null client from the module throws a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(MapBoxModule.INSTANCE.provideMapBoxLocationClient(navigationLocationProvider, mapboxNavigation));
  }
}
