/*
 * Hands Dagger the SettingsNewViewModel key string by calling KeyModule.provide and rejecting
 * null. create always returns one shared factory instance.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsNewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the shared factory lazily, on the first create call. JVM class
   * initialization ensures that it is built once.
   */
  private static final class InstanceHolder {
    private static final SettingsNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
