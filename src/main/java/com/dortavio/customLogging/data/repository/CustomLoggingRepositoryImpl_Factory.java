/*
 * Builds CustomLoggingRepositoryImpl for Dagger from six providers: the DAO, alerts repository,
 * AidHolder, RemoteConfigHolder, location-logging consent provider and location repository. The
 * constructor only stores the providers. get() resolves each one at call time and passes the
 * results to newInstance. Because the factory caches nothing, whether the repository or its
 * dependencies are shared depends on the providers supplied. create wraps providers in a new
 * factory, and newInstance builds a repository from instances that are already resolved.
 */
package com.dortavio.customLogging.data.repository;

import com.gardatec.alerts.domain.repository.AlertsRepository;
import com.dortavio.customLogging.data.local.dao.CustomLoggingDao;
import com.dortavio.customLogging.domain.repository.LocationLoggingConsentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.utils.AidHolder;
import dortavio.core.common.utils.RemoteConfigHolder;
import dortavio.core.location.domain.LocationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomLoggingRepositoryImpl_Factory implements Factory<CustomLoggingRepositoryImpl> {
  // Providers are kept unresolved, so no dependency is created until get() runs.
  private final Provider<CustomLoggingDao> customLoggingDaoProvider;

  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<AidHolder> aidHolderProvider;

  private final Provider<RemoteConfigHolder> remoteConfigHolderProvider;

  private final Provider<LocationLoggingConsentProvider> locationLoggingConsentProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public CustomLoggingRepositoryImpl_Factory(
      Provider<CustomLoggingDao> customLoggingDaoProvider,
      Provider<AlertsRepository> alertsRepositoryProvider, Provider<AidHolder> aidHolderProvider,
      Provider<RemoteConfigHolder> remoteConfigHolderProvider,
      Provider<LocationLoggingConsentProvider> locationLoggingConsentProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.customLoggingDaoProvider = customLoggingDaoProvider;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.aidHolderProvider = aidHolderProvider;
    this.remoteConfigHolderProvider = remoteConfigHolderProvider;
    this.locationLoggingConsentProvider = locationLoggingConsentProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public CustomLoggingRepositoryImpl get() {
    // Each call asks every provider for a value, in constructor order, and builds a new
    // repository. Two calls give two distinct instances unless the enclosing component scopes this
    // factory.
    return newInstance(customLoggingDaoProvider.get(), alertsRepositoryProvider.get(), aidHolderProvider.get(), remoteConfigHolderProvider.get(), locationLoggingConsentProvider.get(), locationRepositoryProvider.get());
  }

  public static CustomLoggingRepositoryImpl_Factory create(
      Provider<CustomLoggingDao> customLoggingDaoProvider,
      Provider<AlertsRepository> alertsRepositoryProvider, Provider<AidHolder> aidHolderProvider,
      Provider<RemoteConfigHolder> remoteConfigHolderProvider,
      Provider<LocationLoggingConsentProvider> locationLoggingConsentProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    // Does no checking of the providers; a null provider shows up only when get() calls it.
    return new CustomLoggingRepositoryImpl_Factory(customLoggingDaoProvider, alertsRepositoryProvider, aidHolderProvider, remoteConfigHolderProvider, locationLoggingConsentProvider, locationRepositoryProvider);
  }

  public static CustomLoggingRepositoryImpl newInstance(CustomLoggingDao customLoggingDao,
      AlertsRepository alertsRepository, AidHolder aidHolder,
      RemoteConfigHolder remoteConfigHolder,
      LocationLoggingConsentProvider locationLoggingConsentProvider,
      LocationRepository locationRepository) {
    // The argument order must match CustomLoggingRepositoryImpl's constructor parameters, since
    // they are passed positionally.
    return new CustomLoggingRepositoryImpl(customLoggingDao, alertsRepository, aidHolder, remoteConfigHolder, locationLoggingConsentProvider, locationRepository);
  }
}
