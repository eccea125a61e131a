/*
 * Constructs MapBoxNavigationRepository from a MapboxNavigation, a MapboxManeuverApi and a
 * LocaleManager. The three providers are stored at construction, and each get resolves all three
 * in that order and passes them to newInstance, which calls the repository constructor directly.
 */
package com.gardatec.maps.data.repository;

import com.mapbox.navigation.core.MapboxNavigation;
import com.mapbox.navigation.ui.maneuver.api.MapboxManeuverApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.utils.LocaleManager;

public final class MapBoxNavigationRepository_Factory implements Factory<MapBoxNavigationRepository> {
  /**
   * Providers are not resolved until get, so building the factory does not itself create the
   * navigation object or the maneuver API.
   */
  private final Provider<MapboxNavigation> mapboxNavigationProvider;

  private final Provider<MapboxManeuverApi> maneuverApiProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public MapBoxNavigationRepository_Factory(
      Provider<MapboxNavigation> mapboxNavigationProvider,
      Provider<MapboxManeuverApi> maneuverApiProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.mapboxNavigationProvider = mapboxNavigationProvider;
    this.maneuverApiProvider = maneuverApiProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public MapBoxNavigationRepository get() {
    // Nothing is cached here: each get builds a new repository and calls every provider again.
    return newInstance(mapboxNavigationProvider.get(), maneuverApiProvider.get(), localeManagerProvider.get());
  }

  public static MapBoxNavigationRepository_Factory create(
      Provider<MapboxNavigation> mapboxNavigationProvider,
      Provider<MapboxManeuverApi> maneuverApiProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new MapBoxNavigationRepository_Factory(mapboxNavigationProvider, maneuverApiProvider, localeManagerProvider);
  }

  /**
   * Static so code that already holds the three dependencies can build a repository without any
   * provider.
   */
  public static MapBoxNavigationRepository newInstance(MapboxNavigation mapboxNavigation,
      MapboxManeuverApi maneuverApi, LocaleManager localeManager) {
    return new MapBoxNavigationRepository(mapboxNavigation, maneuverApi, localeManager);
  }
}
