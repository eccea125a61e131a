/*
 * Creates AlertsDBLocalRepositoryImpl objects from an AlertsDao. get() resolves a DAO from the
 * provider each time and builds a new repository around it.
 */
package com.gardatec.alerts.data.repository;

import com.gardatec.alerts.data.local.dao.AlertsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsDBLocalRepositoryImpl_Factory implements Factory<AlertsDBLocalRepositoryImpl> {
  private final Provider<AlertsDao> alertsDaoProvider;

  public AlertsDBLocalRepositoryImpl_Factory(Provider<AlertsDao> alertsDaoProvider) {
    this.alertsDaoProvider = alertsDaoProvider;
  }

  @Override
  public AlertsDBLocalRepositoryImpl get() {
    return newInstance(alertsDaoProvider.get());
  }

  public static AlertsDBLocalRepositoryImpl_Factory create(
      Provider<AlertsDao> alertsDaoProvider) {
    return new AlertsDBLocalRepositoryImpl_Factory(alertsDaoProvider);
  }

  /**
   * This method lets code that already holds an AlertsDao build the repository without going
   * through a provider.
   */
  public static AlertsDBLocalRepositoryImpl newInstance(AlertsDao alertsDao) {
    return new AlertsDBLocalRepositoryImpl(alertsDao);
  }
}
