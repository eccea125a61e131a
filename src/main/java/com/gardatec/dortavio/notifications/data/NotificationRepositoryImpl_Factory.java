/*
 * Builds NotificationRepositoryImpl objects from four dependencies: a user auth session, a device
 * notification API, an alerts DAO and an auth handler. The constructor and create() only store the
 * four providers, and nothing is resolved until get() runs. get() then asks each provider for a
 * value and passes the values to newInstance in constructor order. newInstance() builds the
 * repository directly when the caller already holds the dependencies.
 */
package com.gardatec.dortavio.notifications.data;

import com.gardatec.alerts.data.local.dao.AlertsDao;
import com.gardatec.dortavio.notifications.data.remote.DeviceNotificationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.auth.UserAuthSession;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<UserAuthSession> authSessionProvider;

  private final Provider<DeviceNotificationApi> deviceNotificationApiProvider;

  private final Provider<AlertsDao> alertsDaoProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  public NotificationRepositoryImpl_Factory(Provider<UserAuthSession> authSessionProvider,
      Provider<DeviceNotificationApi> deviceNotificationApiProvider,
      Provider<AlertsDao> alertsDaoProvider, Provider<AuthHandler> authHandlerProvider) {
    this.authSessionProvider = authSessionProvider;
    this.deviceNotificationApiProvider = deviceNotificationApiProvider;
    this.alertsDaoProvider = alertsDaoProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    return newInstance(authSessionProvider.get(), deviceNotificationApiProvider.get(), alertsDaoProvider.get(), authHandlerProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<UserAuthSession> authSessionProvider,
      Provider<DeviceNotificationApi> deviceNotificationApiProvider,
      Provider<AlertsDao> alertsDaoProvider, Provider<AuthHandler> authHandlerProvider) {
    return new NotificationRepositoryImpl_Factory(authSessionProvider, deviceNotificationApiProvider, alertsDaoProvider, authHandlerProvider);
  }

  public static NotificationRepositoryImpl newInstance(UserAuthSession authSession,
      DeviceNotificationApi deviceNotificationApi, AlertsDao alertsDao, AuthHandler authHandler) {
    return new NotificationRepositoryImpl(authSession, deviceNotificationApi, alertsDao, authHandler);
  }
}
