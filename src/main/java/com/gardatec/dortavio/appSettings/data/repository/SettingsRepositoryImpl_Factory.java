/*
 * Dagger factory for SettingsRepositoryImpl, which depends on the user auth session, the
 * app-config API and the auth handler. The constructor keeps the three providers. get resolves
 * them in that order and passes them to newInstance, which calls the repository constructor
 * directly.
 */
package com.gardatec.dortavio.appSettings.data.repository;

import com.gardatec.dortavio.appSettings.data.remote.AppConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.auth.UserAuthSession;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<UserAuthSession> authSessionProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  public SettingsRepositoryImpl_Factory(Provider<UserAuthSession> authSessionProvider,
      Provider<AppConfigApi> appConfigApiProvider, Provider<AuthHandler> authHandlerProvider) {
    this.authSessionProvider = authSessionProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Nothing is cached here: each get resolves all three providers and constructs a new
    // repository.
    return newInstance(authSessionProvider.get(), appConfigApiProvider.get(), authHandlerProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<UserAuthSession> authSessionProvider, Provider<AppConfigApi> appConfigApiProvider,
      Provider<AuthHandler> authHandlerProvider) {
    return new SettingsRepositoryImpl_Factory(authSessionProvider, appConfigApiProvider, authHandlerProvider);
  }

  public static SettingsRepositoryImpl newInstance(UserAuthSession authSession,
      AppConfigApi appConfigApi, AuthHandler authHandler) {
    // Used by get and by callers that already hold the three dependencies and want to bypass the
    // providers.
    return new SettingsRepositoryImpl(authSession, appConfigApi, authHandler);
  }
}
