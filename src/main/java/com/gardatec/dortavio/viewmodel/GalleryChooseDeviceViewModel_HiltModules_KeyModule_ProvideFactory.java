/*
 * Serves GalleryChooseDeviceViewModel's string key through Dagger's Factory interface, using one
 * shared instance because it holds no state.
 */
package com.gardatec.dortavio.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryChooseDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GalleryChooseDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // which a fixed literal does not.
    return Preconditions.checkNotNullFromProvides(GalleryChooseDeviceViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built on the first call to create(), and JVM class initialisation
  // makes that happen once.
  private static final class InstanceHolder {
    private static final GalleryChooseDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryChooseDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
