/*
 * Base Application that owns the singleton component and, on the first onCreate, fills the
 * DortaVioApp subclass's fields from it. The component manager is created along with the instance
 * and wraps an ApplicationComponentSupplier, so generatedComponent() reaches the singleton
 * component through it. onCreate pulls each dependency from the singleton component's providers
 * before calling super.onCreate(). A subclass that calls super first therefore sees every field
 * already set.
 */
package com.gardatec.dortavio;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.feature.emergency.domain.usecase.RefreshAllEmergencyInfoUseCase;

public abstract class DortaVioAppBase extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ApplicationComponentSupplier(this));

  /**
   * Guards injection, so a repeated onCreate call does not fetch the dependencies again.
   */
  private boolean injected = false;

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // The same component object is cast to the injector interface and then to
      // SingletonComponentImpl, so it must be both for these casts to succeed.
      DortaVioApp_GeneratedInjector injector = ((DortaVioApp_GeneratedInjector) generatedComponent());
      // Casts this to DortaVioApp, so the running instance must be that subclass.
      DortaVioApp _injectedApplication = UnsafeCasts.unsafeCast(DortaVioAppBase.this);
      SingletonComponentImpl singletonCImpl = (SingletonComponentImpl) injector;
      _injectedApplication.activityListenerHelper = singletonCImpl.provideActivityListenerHelperProvider.get();
      _injectedApplication.configRepo = singletonCImpl.provideConfigRepoProvider.get();
      _injectedApplication.userAuthSession = singletonCImpl.userAuthSessionProvider.get();
      _injectedApplication.vehicleDashCameraDao = singletonCImpl.provideVehicleDaoProvider.get();
      _injectedApplication.appPrefsDao = singletonCImpl.provideAppPrefsDaoProvider.get();
      _injectedApplication.appPrefs = singletonCImpl.provideAppPreferencesProvider.get();
      _injectedApplication.locationHolder = singletonCImpl.provideLocationHolderProvider.get();
      _injectedApplication.remoteConfigHolder = singletonCImpl.provideRemoteConfigHolderProvider.get();
      _injectedApplication.vehicleListHandler = singletonCImpl.provideVehicleListHandlerProvider.get();
      _injectedApplication.incidentManager = singletonCImpl.provideIncidentManagerProvider.get();
      _injectedApplication.appBackgroundStateHolder = singletonCImpl.provideAppBackgroundStateHolderProvider.get();
      _injectedApplication.alertsEnabledRepository = singletonCImpl.bindAlertsEnabledRepositoryProvider.get();
      // Unlike the fields above, this use case does not come from a provider; it is built here
      // around the emergency repository the component returns.
      _injectedApplication.refreshAllEmergencyInfoUseCase = new RefreshAllEmergencyInfoUseCase(singletonCImpl.getEmergencyRepository());
    }
    // Called last, so every field is assigned before the superclass hook runs.
    super.onCreate();
  }
}
