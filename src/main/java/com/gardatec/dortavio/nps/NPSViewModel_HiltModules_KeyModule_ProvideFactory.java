/*
 * Supplies the NPSViewModel key string from KeyModule.provide through one shared, lazily built
 * factory. provide rejects a null result via checkNotNullFromProvides, and get simply delegates to
 * provide.
 */
package com.gardatec.dortavio.nps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NPSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NPSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NPSViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NPSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NPSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
