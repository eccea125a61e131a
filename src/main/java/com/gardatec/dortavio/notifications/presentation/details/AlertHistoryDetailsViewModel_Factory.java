/*
 * Builds AlertHistoryDetailsViewModel instances from two providers, a local alerts repository and
 * a Geocoder. create only wraps the providers, so nothing is resolved until get runs. get then
 * calls each provider on every invocation and hands both values to the static newInstance, which
 * simply calls the constructor.
 */
package com.gardatec.dortavio.notifications.presentation.details;

import android.location.Geocoder;

import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertHistoryDetailsViewModel_Factory implements Factory<AlertHistoryDetailsViewModel> {
  private final Provider<AlertsDBLocalRepository> alertsDbLocalRepositoryProvider;

  private final Provider<Geocoder> geocoderProvider;

  public AlertHistoryDetailsViewModel_Factory(
      Provider<AlertsDBLocalRepository> alertsDbLocalRepositoryProvider,
      Provider<Geocoder> geocoderProvider) {
    this.alertsDbLocalRepositoryProvider = alertsDbLocalRepositoryProvider;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public AlertHistoryDetailsViewModel get() {
    // Argument order must match the constructor: repository first, then geocoder.
    return newInstance(alertsDbLocalRepositoryProvider.get(), geocoderProvider.get());
  }

  public static AlertHistoryDetailsViewModel_Factory create(
      Provider<AlertsDBLocalRepository> alertsDbLocalRepositoryProvider,
      Provider<Geocoder> geocoderProvider) {
    return new AlertHistoryDetailsViewModel_Factory(alertsDbLocalRepositoryProvider, geocoderProvider);
  }

  public static AlertHistoryDetailsViewModel newInstance(
      AlertsDBLocalRepository alertsDbLocalRepository, Geocoder geocoder) {
    return new AlertHistoryDetailsViewModel(alertsDbLocalRepository, geocoder);
  }
}
