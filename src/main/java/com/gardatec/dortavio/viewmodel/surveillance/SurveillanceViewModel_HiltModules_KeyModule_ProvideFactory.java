/*
 * Exposes KeyModule's SurveillanceViewModel name string as a Factory through one shared instance
 * that holds no state.
 */
package com.gardatec.dortavio.viewmodel.surveillance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveillanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SurveillanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null, because a value from a
    // @Provides method must not be null.
    return Preconditions.checkNotNullFromProvides(SurveillanceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance only when create() first runs, and JVM class
   * initialization ensures it is created just once.
   */
  private static final class InstanceHolder {
    private static final SurveillanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveillanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
