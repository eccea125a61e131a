/*
 * Supplies GeocoderDataSource objects to Dagger: get() resolves a Geocoder from the stored
 * provider and passes it to newInstance. Each call constructs a new data source.
 */
package dortavio.core.location.data;

import android.location.Geocoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoCoderDataSource_Factory implements Factory<GeocoderDataSource> {
  private final Provider<Geocoder> geocoderProvider;

  public GeoCoderDataSource_Factory(Provider<Geocoder> geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public GeocoderDataSource get() {
    return newInstance(geocoderProvider.get());
  }

  public static GeoCoderDataSource_Factory create(Provider<Geocoder> geocoderProvider) {
    return new GeoCoderDataSource_Factory(geocoderProvider);
  }

  public static GeocoderDataSource newInstance(Geocoder geocoder) {
    return new GeocoderDataSource(geocoder);
  }
}
