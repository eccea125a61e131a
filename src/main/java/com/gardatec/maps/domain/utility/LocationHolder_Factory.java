/*
 * Supplies LocationHolder objects from a LocationRepository and an ApplicationScope. Both
 * providers are kept until get(), which resolves them and hands them to newInstance. The
 * constructor runs on each get(), so a single shared holder only arises if the binding that uses
 * this factory is scoped.
 */
package com.gardatec.maps.domain.utility;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.ApplicationScope;
import dortavio.core.location.domain.LocationRepository;

public final class LocationHolder_Factory implements Factory<LocationHolder> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ApplicationScope> applicationScopeProvider;

  public LocationHolder_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<ApplicationScope> applicationScopeProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public LocationHolder get() {
    // The repository is resolved before the scope, and both must be available when get() runs, not
    // when the factory is built.
    return newInstance(locationRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static LocationHolder_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ApplicationScope> applicationScopeProvider) {
    return new LocationHolder_Factory(locationRepositoryProvider, applicationScopeProvider);
  }

  public static LocationHolder newInstance(LocationRepository locationRepository,
      ApplicationScope applicationScope) {
    return new LocationHolder(locationRepository, applicationScope);
  }
}
