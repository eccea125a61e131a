/*
 * Constructs MapboxLocationRepositoryImpl from a LocationClient and a GeocoderDataSource. Both
 * arrive as providers kept in final fields; get resolves the location client first, then the
 * geocoder, and passes them to newInstance, which calls the repository constructor.
 */
package com.gardatec.maps.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.location.data.GeocoderDataSource;
import dortavio.core.location.domain.LocationClient;

public final class MapboxLocationRepositoryImpl_Factory implements Factory<MapboxLocationRepositoryImpl> {
  private final Provider<LocationClient> locationClientProvider;

  private final Provider<GeocoderDataSource> geoCoderDataSourceProvider;

  public MapboxLocationRepositoryImpl_Factory(Provider<LocationClient> locationClientProvider,
      Provider<GeocoderDataSource> geoCoderDataSourceProvider) {
    this.locationClientProvider = locationClientProvider;
    this.geoCoderDataSourceProvider = geoCoderDataSourceProvider;
  }

  @Override
  public MapboxLocationRepositoryImpl get() {
    // A new repository is built on each call; whether the client or geocoder is reused is up to
    // their providers.
    return newInstance(locationClientProvider.get(), geoCoderDataSourceProvider.get());
  }

  public static MapboxLocationRepositoryImpl_Factory create(
      Provider<LocationClient> locationClientProvider,
      Provider<GeocoderDataSource> geoCoderDataSourceProvider) {
    return new MapboxLocationRepositoryImpl_Factory(locationClientProvider, geoCoderDataSourceProvider);
  }

  /**
   * Usable without the factory when both dependencies are already at hand.
   */
  public static MapboxLocationRepositoryImpl newInstance(LocationClient locationClient,
      GeocoderDataSource geoCoderDataSource) {
    return new MapboxLocationRepositoryImpl(locationClient, geoCoderDataSource);
  }
}
