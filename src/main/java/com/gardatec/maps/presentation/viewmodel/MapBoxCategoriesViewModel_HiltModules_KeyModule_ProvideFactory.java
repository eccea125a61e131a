/*
 * Hands out the MapBoxCategoriesViewModel key string as a Dagger Factory; create() always returns
 * one instance, built when InstanceHolder is first loaded.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapBoxCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapBoxCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws when the module returns null, which cannot happen with this
   * constant, so get() and provide() both return the literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapBoxCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MapBoxCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapBoxCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
