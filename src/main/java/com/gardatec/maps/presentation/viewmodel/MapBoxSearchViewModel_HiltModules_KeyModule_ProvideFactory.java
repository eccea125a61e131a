/*
 * Exposes the MapBoxSearchViewModel key string as a Dagger Factory, using one instance held in
 * InstanceHolder and created on first use.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapBoxSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapBoxSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The null check throws only if the module returns null, which this constant never does.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapBoxSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MapBoxSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapBoxSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
