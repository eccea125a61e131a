/*
 * Serves the key string of RemoteSecurityDevicesViewModel through Dagger's Factory interface,
 * using one shared instance that holds no state.
 */
package com.gardatec.dortavio.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteSecurityDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemoteSecurityDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, which cannot happen because it returns a constant
    // literal.
    return Preconditions.checkNotNullFromProvides(RemoteSecurityDevicesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE lazily on the first create() call, and class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final RemoteSecurityDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteSecurityDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
