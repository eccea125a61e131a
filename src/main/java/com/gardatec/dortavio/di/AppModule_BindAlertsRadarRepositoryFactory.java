/*
 * Dagger factory for RadarAlertsRepository. get() takes a LocationHolder from its provider on
 * every call and passes it to the static method. That method forwards it to the shared AppModule
 * instance, and create() or generated components can call it directly with an instance they
 * already resolved.
 */
package com.gardatec.dortavio.di;

import com.gardatec.alerts.domain.repository.RadarAlertsRepository;
import com.gardatec.maps.domain.utility.LocationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_BindAlertsRadarRepositoryFactory implements Factory<RadarAlertsRepository> {
  private final Provider<LocationHolder> locationHolderProvider;

  public AppModule_BindAlertsRadarRepositoryFactory(
      Provider<LocationHolder> locationHolderProvider) {
    this.locationHolderProvider = locationHolderProvider;
  }

  @Override
  public RadarAlertsRepository get() {
    return bindAlertsRadarRepository(locationHolderProvider.get());
  }

  public static AppModule_BindAlertsRadarRepositoryFactory create(
      Provider<LocationHolder> locationHolderProvider) {
    return new AppModule_BindAlertsRadarRepositoryFactory(locationHolderProvider);
  }

  public static RadarAlertsRepository bindAlertsRadarRepository(LocationHolder locationHolder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindAlertsRadarRepository(locationHolder));
  }
}
