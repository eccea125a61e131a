/*
 * Exposes the AlexaSettingsViewModel key string as a Dagger Factory. get() and the static
 * provide() both delegate to AlexaSettingsViewModel_HiltModules.KeyModule.provide(), and
 * checkNotNullFromProvides throws if that returns null. create() returns one shared instance.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlexaSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlexaSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlexaSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialisation creates INSTANCE on first access, exactly once, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final AlexaSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlexaSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
