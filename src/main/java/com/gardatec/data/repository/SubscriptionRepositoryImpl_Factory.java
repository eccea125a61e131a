/*
 * Builds SubscriptionRepositoryImpl from a SubscriptionApi, a UserAuthSession and an AuthHandler.
 * get() resolves the three providers on every call and passes the results to newInstance, which
 * calls the constructor directly.
 */
package com.gardatec.data.repository;

import com.gardatec.data.api.SubscriptionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.auth.UserAuthSession;

public final class SubscriptionRepositoryImpl_Factory implements Factory<SubscriptionRepositoryImpl> {
  private final Provider<SubscriptionApi> apiProvider;

  private final Provider<UserAuthSession> userAuthSessionProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  public SubscriptionRepositoryImpl_Factory(Provider<SubscriptionApi> apiProvider,
      Provider<UserAuthSession> userAuthSessionProvider, Provider<AuthHandler> authHandlerProvider) {
    this.apiProvider = apiProvider;
    this.userAuthSessionProvider = userAuthSessionProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    // Providers are resolved in constructor order: API, session, then auth handler. Any failure
    // while resolving a provider propagates out of get().
    return newInstance(apiProvider.get(), userAuthSessionProvider.get(), authHandlerProvider.get());
  }

  public static SubscriptionRepositoryImpl_Factory create(
      Provider<SubscriptionApi> apiProvider, Provider<UserAuthSession> userAuthSessionProvider,
      Provider<AuthHandler> authHandlerProvider) {
    return new SubscriptionRepositoryImpl_Factory(apiProvider, userAuthSessionProvider, authHandlerProvider);
  }

  /**
   * This method lets code holding the three dependencies build the repository without providers.
   * Each call returns a new object.
   */
  public static SubscriptionRepositoryImpl newInstance(SubscriptionApi api,
      UserAuthSession userAuthSession, AuthHandler authHandler) {
    return new SubscriptionRepositoryImpl(api, userAuthSession, authHandler);
  }
}
