/*
 * Exposes the BondMarkerSettingsViewModel key string as a Dagger Factory. get() and the static
 * provide() both call BondMarkerSettingsViewModel_HiltModules.KeyModule.provide(), and
 * checkNotNullFromProvides throws on a null result. create() always returns the same shared
 * instance.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BondMarkerSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BondMarkerSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BondMarkerSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until first use. JVM class
   * initialisation guarantees it is built only once across threads.
   */
  private static final class InstanceHolder {
    private static final BondMarkerSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BondMarkerSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
