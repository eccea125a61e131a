/*
 * Exposes LocationModule's provideGoogleLocationClient binding as a Dagger factory. get() resolves
 * a LocationManager and a FusedLocationProviderClient from the stored providers and passes them to
 * the static helper. The helper calls the method on the module's shared INSTANCE and checks that
 * the result is not null. Each get() call invokes the module method again.
 */
package dortavio.core.location.di;

import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.location.domain.LocationClient;

public final class LocationModule_ProvideGoogleLocationClientFactory implements Factory<LocationClient> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public LocationModule_ProvideGoogleLocationClientFactory(
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  @Override
  public LocationClient get() {
    return provideGoogleLocationClient(locationManagerProvider.get(), fusedLocationProviderClientProvider.get());
  }

  public static LocationModule_ProvideGoogleLocationClientFactory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new LocationModule_ProvideGoogleLocationClientFactory(locationManagerProvider, fusedLocationProviderClientProvider);
  }

  public static LocationClient provideGoogleLocationClient(LocationManager locationManager,
      FusedLocationProviderClient fusedLocationProviderClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null LocationClient never reaches dependents.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideGoogleLocationClient(locationManager, fusedLocationProviderClient));
  }
}
