/*
 * Wraps VehicleViewModel's key string in a Dagger Factory, backed by a single stateless instance
 * that a holder class creates on first use.
 */
package com.gardatec.dortavio.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail for this constant return value. It would throw only if provide()
    // were changed to return null.
    return Preconditions.checkNotNullFromProvides(VehicleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creation of INSTANCE until create() first touches it. JVM class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final VehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
