/*
 * Supplies RoutePreferencesHolder objects that need no dependencies. One stateless factory
 * instance is shared, and each get() builds a fresh holder.
 */
package com.gardatec.maps.domain.utility;

import dagger.internal.Factory;

public final class RouteSettingsHolder_Factory implements Factory<RoutePreferencesHolder> {
  @Override
  public RoutePreferencesHolder get() {
    return newInstance();
  }

  public static RouteSettingsHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutePreferencesHolder newInstance() {
    return new RoutePreferencesHolder();
  }

  /**
   * INSTANCE is created when create() first touches this class, and JVM class initialization makes
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final RouteSettingsHolder_Factory INSTANCE = new RouteSettingsHolder_Factory();
  }
}
