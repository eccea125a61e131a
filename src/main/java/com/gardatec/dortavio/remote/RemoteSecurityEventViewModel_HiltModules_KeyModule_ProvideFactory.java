/*
 * Serves the key string of RemoteSecurityEventViewModel through Dagger's Factory interface, using
 * one shared instance that holds no state.
 */
package com.gardatec.dortavio.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteSecurityEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemoteSecurityEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, which a constant literal never does.
    return Preconditions.checkNotNullFromProvides(RemoteSecurityEventViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on the first create() call, and class initialization makes that creation
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final RemoteSecurityEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteSecurityEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
