/*
 * Supplies the MapboxDirectionViewModel key string through one shared, stateless factory;
 * provide() delegates to KeyModule.provide and rejects a null result.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapboxDirectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapboxDirectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapboxDirectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create() call, so the JVM builds the shared instance lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final MapboxDirectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapboxDirectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
