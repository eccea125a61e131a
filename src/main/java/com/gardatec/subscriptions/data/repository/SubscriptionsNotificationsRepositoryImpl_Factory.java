/*
 * Builds SubscriptionsNotificationsRepositoryImpl from three dependencies: the subscription API,
 * the user auth session and the auth handler. Each get() reads one value from every provider and
 * passes them to newInstance(). newInstance() is the only caller of the constructor, so get() and
 * direct callers share one argument order.
 */
package com.gardatec.subscriptions.data.repository;

import com.gardatec.subscriptions.data.remote.SubscriptionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.auth.UserAuthSession;

public final class SubscriptionsNotificationsRepositoryImpl_Factory implements Factory<SubscriptionsNotificationsRepositoryImpl> {
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<UserAuthSession> userAuthSessionProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  public SubscriptionsNotificationsRepositoryImpl_Factory(
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<UserAuthSession> userAuthSessionProvider, Provider<AuthHandler> authHandlerProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.userAuthSessionProvider = userAuthSessionProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public SubscriptionsNotificationsRepositoryImpl get() {
    // Provider values are taken in constructor order: API, then session, then handler. The factory
    // does no caching, so each call constructs a new repository object.
    return newInstance(subscriptionApiProvider.get(), userAuthSessionProvider.get(), authHandlerProvider.get());
  }

  public static SubscriptionsNotificationsRepositoryImpl_Factory create(
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<UserAuthSession> userAuthSessionProvider,
      Provider<AuthHandler> authHandlerProvider) {
    return new SubscriptionsNotificationsRepositoryImpl_Factory(subscriptionApiProvider, userAuthSessionProvider, authHandlerProvider);
  }

  /**
   * The three parameter types all differ, so passing them in the wrong order fails to compile
   * instead of silently miswiring the repository.
   */
  public static SubscriptionsNotificationsRepositoryImpl newInstance(SubscriptionApi subscriptionApi,
      UserAuthSession userAuthSession, AuthHandler authHandler) {
    return new SubscriptionsNotificationsRepositoryImpl(subscriptionApi, userAuthSession, authHandler);
  }
}
