/*
 * Supplies the MapBoxBaseViewModel key string as a Dagger Factory, through one shared instance
 * that InstanceHolder creates the first time create() is called.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapBoxBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapBoxBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null; here that method returns a
   * constant, so the check always passes and get() returns the same literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapBoxBaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MapBoxBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapBoxBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
