/*
 * Builds RadarAlertsRepositoryImpl objects from a LocationHolder provider: get() resolves the
 * provider and passes the result to newInstance, which calls the constructor, and create() is a
 * static shortcut for the constructor.
 */
package com.gardatec.dortavio.radarAlerts;

import com.gardatec.maps.domain.utility.LocationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadarAlertsRepositoryImpl_Factory implements Factory<RadarAlertsRepositoryImpl> {
  private final Provider<LocationHolder> locationHolderProvider;

  public RadarAlertsRepositoryImpl_Factory(Provider<LocationHolder> locationHolderProvider) {
    this.locationHolderProvider = locationHolderProvider;
  }

  @Override
  public RadarAlertsRepositoryImpl get() {
    // Nothing is cached, so each call yields a new repository; whether the LocationHolder is
    // shared depends on the provider supplied.
    return newInstance(locationHolderProvider.get());
  }

  public static RadarAlertsRepositoryImpl_Factory create(
      Provider<LocationHolder> locationHolderProvider) {
    return new RadarAlertsRepositoryImpl_Factory(locationHolderProvider);
  }

  public static RadarAlertsRepositoryImpl newInstance(LocationHolder locationHolder) {
    return new RadarAlertsRepositoryImpl(locationHolder);
  }
}
