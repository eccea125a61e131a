/*
 * Builds DeviceStreamRepositoryImpl for the dependency graph from three providers: the user auth
 * session, the DeviceStreamApi and a Logoutable handler. create only stores the providers. get()
 * resolves each one at call time and passes the results to newInstance, which is the single place
 * the constructor is called.
 */
package com.amazonaws.kinesisvideo.repository;

import com.amazonaws.kinesisvideo.api.DeviceStreamApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dortavio.core.common.auth.UserAuthSession;
import app.auth.Logoutable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceStreamRepositoryImpl_Factory implements Factory<DeviceStreamRepositoryImpl> {
  private final Provider<UserAuthSession> authSessionProvider;

  private final Provider<DeviceStreamApi> deviceNewApiProvider;

  private final Provider<Logoutable> authHandlerProvider;

  private DeviceStreamRepositoryImpl_Factory(Provider<UserAuthSession> authSessionProvider,
      Provider<DeviceStreamApi> deviceNewApiProvider, Provider<Logoutable> authHandlerProvider) {
    this.authSessionProvider = authSessionProvider;
    this.deviceNewApiProvider = deviceNewApiProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public DeviceStreamRepositoryImpl get() {
    // Providers are resolved in constructor-argument order on every call, and newInstance uses
    // new, so each get() yields a distinct repository.
    return newInstance(authSessionProvider.get(), deviceNewApiProvider.get(), authHandlerProvider.get());
  }

  public static DeviceStreamRepositoryImpl_Factory create(
      Provider<UserAuthSession> authSessionProvider, Provider<DeviceStreamApi> deviceNewApiProvider,
      Provider<Logoutable> authHandlerProvider) {
    return new DeviceStreamRepositoryImpl_Factory(authSessionProvider, deviceNewApiProvider, authHandlerProvider);
  }

  /**
   * Static so that callers already holding the three dependencies can build the repository without
   * wrapping them in providers; it does no null checks itself.
   */
  public static DeviceStreamRepositoryImpl newInstance(UserAuthSession authSession,
      DeviceStreamApi deviceNewApi, Logoutable authHandler) {
    return new DeviceStreamRepositoryImpl(authSession, deviceNewApi, authHandler);
  }
}
