/*
 * Exposes this file's KeyModule key string as a Dagger Factory, with one instance shared by every
 * caller.
 */
package com.gardatec.dortavio.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws at once if the module returns null, so a null key
    // never enters the set.
    return Preconditions.checkNotNullFromProvides(CarouselViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is initialised lazily, on the first call to create(). The JVM builds INSTANCE
  // exactly once across threads.
  private static final class InstanceHolder {
    private static final CarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarouselViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
