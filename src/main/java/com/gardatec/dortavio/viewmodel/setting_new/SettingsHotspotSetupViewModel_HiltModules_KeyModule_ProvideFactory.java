/*
 * Supplies the SettingsHotspotSetupViewModel key string by delegating to KeyModule.provide and
 * failing on a null result. create always returns the same shared factory.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsHotspotSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsHotspotSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsHotspotSetupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single factory until create first touches it. JVM class
   * initialization runs that step only once.
   */
  private static final class InstanceHolder {
    private static final SettingsHotspotSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsHotspotSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
