/*
 * Supplies the MapboxFavoriteDetailsViewModel key string through one shared, stateless factory;
 * get() and provide() both end in KeyModule.provide, with a null result rejected.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapboxFavoriteDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapboxFavoriteDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapboxFavoriteDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, so the JVM builds the one shared instance lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final MapboxFavoriteDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapboxFavoriteDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
