/*
 * Builds VehicleRepositoryImpl objects for Dagger from three providers: a user auth session, a
 * vehicle API and an auth handler. The providers are stored at construction, and each get() call
 * resolves all three and passes them to newInstance, which calls the repository constructor with
 * the arguments in that same order.
 */
package com.gardatec.dortavio.utility.api.vehicles;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.auth.UserAuthSession;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleRepositoryImpl_Factory implements Factory<VehicleRepositoryImpl> {
  private final Provider<UserAuthSession> authSessionProvider;

  private final Provider<VehicleApi> vehicleApiProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  public VehicleRepositoryImpl_Factory(Provider<UserAuthSession> authSessionProvider,
      Provider<VehicleApi> vehicleApiProvider, Provider<AuthHandler> authHandlerProvider) {
    this.authSessionProvider = authSessionProvider;
    this.vehicleApiProvider = vehicleApiProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public VehicleRepositoryImpl get() {
    // Each provider is queried anew on every call, so whether repeated repositories share a
    // session, API or handler depends on how those providers are scoped.
    return newInstance(authSessionProvider.get(), vehicleApiProvider.get(), authHandlerProvider.get());
  }

  public static VehicleRepositoryImpl_Factory create(
      Provider<UserAuthSession> authSessionProvider, Provider<VehicleApi> vehicleApiProvider,
      Provider<AuthHandler> authHandlerProvider) {
    return new VehicleRepositoryImpl_Factory(authSessionProvider, vehicleApiProvider, authHandlerProvider);
  }

  public static VehicleRepositoryImpl newInstance(UserAuthSession authSession, VehicleApi vehicleApi,
      AuthHandler authHandler) {
    return new VehicleRepositoryImpl(authSession, vehicleApi, authHandler);
  }
}
