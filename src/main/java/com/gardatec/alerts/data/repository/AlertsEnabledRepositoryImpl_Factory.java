/*
 * Creates a new AlertsEnabledRepositoryImpl on every get() with no dependencies. Because the
 * factory holds no state, create() returns one shared instance.
 */
package com.gardatec.alerts.data.repository;

import dagger.internal.Factory;

public final class AlertsEnabledRepositoryImpl_Factory implements Factory<AlertsEnabledRepositoryImpl> {
  @Override
  public AlertsEnabledRepositoryImpl get() {
    // A fresh repository comes back on each call; this factory does not cache it.
    return newInstance();
  }

  public static AlertsEnabledRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertsEnabledRepositoryImpl newInstance() {
    return new AlertsEnabledRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final AlertsEnabledRepositoryImpl_Factory INSTANCE = new AlertsEnabledRepositoryImpl_Factory();
  }
}
