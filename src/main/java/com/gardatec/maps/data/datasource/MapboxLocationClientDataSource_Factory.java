/*
 * Supplies NavigationLocationSource objects to Dagger from two providers, a
 * NavigationLocationProvider and a MapboxNavigation. create() builds the factory from those
 * providers, and get() resolves both and delegates to newInstance(), which callers can also use
 * directly when they already hold the values.
 */
package com.gardatec.maps.data.datasource;

import com.mapbox.navigation.core.MapboxNavigation;
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a NavigationLocationSource on every get() call. Nothing is cached here, so sharing
 * one instance depends on how callers scope it.
 */
public final class MapboxLocationClientDataSource_Factory implements Factory<NavigationLocationSource> {
  private final Provider<NavigationLocationProvider> navigationLocationProvider;

  private final Provider<MapboxNavigation> mapboxNavigationProvider;

  public MapboxLocationClientDataSource_Factory(Provider<NavigationLocationProvider> navigationLocationProvider,
      Provider<MapboxNavigation> mapboxNavigationProvider) {
    this.navigationLocationProvider = navigationLocationProvider;
    this.mapboxNavigationProvider = mapboxNavigationProvider;
  }

  @Override
  public NavigationLocationSource get() {
    // Both providers are resolved on every call, in argument order: the navigation location
    // provider first, then MapboxNavigation.
    return newInstance(navigationLocationProvider.get(), mapboxNavigationProvider.get());
  }

  public static MapboxLocationClientDataSource_Factory create(
      Provider<NavigationLocationProvider> navigationLocationProvider,
      Provider<MapboxNavigation> mapboxNavigationProvider) {
    return new MapboxLocationClientDataSource_Factory(navigationLocationProvider, mapboxNavigationProvider);
  }

  /**
   * Unlike the module-backed factories, nothing here null-checks the arguments or the result.
   */
  public static NavigationLocationSource newInstance(
      NavigationLocationProvider navigationLocationProvider, MapboxNavigation mapboxNavigation) {
    return new NavigationLocationSource(navigationLocationProvider, mapboxNavigation);
  }
}
