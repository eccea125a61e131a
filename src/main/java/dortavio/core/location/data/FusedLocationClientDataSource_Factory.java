/*
 * Supplies FusedLocationClientDataSource objects to Dagger by combining a LocationManager and a
 * FusedLocationProviderClient. get() resolves both providers and forwards them to newInstance, and
 * create() wires the providers in. Each get() call builds a new data source.
 */
package dortavio.core.location.data;

import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FusedLocationClientDataSource_Factory implements Factory<FusedLocationClientDataSource> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FusedLocationProviderClient> clientProvider;

  public FusedLocationClientDataSource_Factory(
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> clientProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public FusedLocationClientDataSource get() {
    // The LocationManager is resolved before the client, and the arguments keep the constructor's
    // order; swapping them would not compile because the types differ.
    return newInstance(locationManagerProvider.get(), clientProvider.get());
  }

  public static FusedLocationClientDataSource_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> clientProvider) {
    return new FusedLocationClientDataSource_Factory(locationManagerProvider, clientProvider);
  }

  /**
   * Lets callers that already hold both services build the data source directly, without any
   * providers.
   */
  public static FusedLocationClientDataSource newInstance(LocationManager locationManager,
      FusedLocationProviderClient client) {
    return new FusedLocationClientDataSource(locationManager, client);
  }
}
