/*
 * Exposes KeyModule's TimeZoneViewModel name string as a Factory through one shared instance that
 * holds no state.
 */
package com.gardatec.dortavio.viewmodel.timezone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeZoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeZoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException if the module method returns null, since a @Provides method
    // must not supply null.
    return Preconditions.checkNotNullFromProvides(TimeZoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the instance when create() is first called, and JVM class
   * initialization ensures this happens only once.
   */
  private static final class InstanceHolder {
    private static final TimeZoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeZoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
