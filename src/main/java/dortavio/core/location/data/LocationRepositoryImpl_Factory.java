/*
 * Supplies LocationRepositoryImpl objects to Dagger from two dependencies, a LocationClient and a
 * GeocoderDataSource. get() resolves the client first and the geocoder source second, then hands
 * both to newInstance. Each call builds a new repository.
 */
package dortavio.core.location.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.location.domain.LocationClient;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  /**
   * Whichever LocationClient binding the graph provides is handed to the repository's first
   * constructor parameter.
   */
  private final Provider<LocationClient> googleLocationClientProvider;

  private final Provider<GeocoderDataSource> geoCoderDataSourceProvider;

  public LocationRepositoryImpl_Factory(
      Provider<LocationClient> googleLocationClientProvider,
      Provider<GeocoderDataSource> geoCoderDataSourceProvider) {
    this.googleLocationClientProvider = googleLocationClientProvider;
    this.geoCoderDataSourceProvider = geoCoderDataSourceProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    return newInstance(googleLocationClientProvider.get(), geoCoderDataSourceProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<LocationClient> googleLocationClientProvider,
      Provider<GeocoderDataSource> geoCoderDataSourceProvider) {
    return new LocationRepositoryImpl_Factory(googleLocationClientProvider, geoCoderDataSourceProvider);
  }

  /**
   * The parameter order must match the LocationRepositoryImpl constructor: the client first, then
   * the geocoder source.
   */
  public static LocationRepositoryImpl newInstance(LocationClient googleLocationClient,
      GeocoderDataSource geoCoderDataSource) {
    return new LocationRepositoryImpl(googleLocationClient, geoCoderDataSource);
  }
}
