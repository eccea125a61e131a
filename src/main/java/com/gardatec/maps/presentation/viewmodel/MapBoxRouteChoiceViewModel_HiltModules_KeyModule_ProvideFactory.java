/*
 * Provides the MapBoxRouteChoiceViewModel key string as a Dagger Factory, sharing one instance
 * that InstanceHolder creates lazily on first access.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapBoxRouteChoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapBoxRouteChoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps the module method in a null check that throws on a null result; since the method returns
   * a constant, the check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapBoxRouteChoiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MapBoxRouteChoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapBoxRouteChoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
