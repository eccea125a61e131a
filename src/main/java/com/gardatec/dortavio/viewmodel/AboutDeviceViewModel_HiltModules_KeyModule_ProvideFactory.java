/*
 * Exposes KeyModule's view model key string as a Dagger Factory, with one instance shared by all
 * callers.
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
public final class AboutDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws at once if the module ever returns null, so a null
    // key never enters the set.
    return Preconditions.checkNotNullFromProvides(AboutDeviceViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is only initialised when create() first reads INSTANCE. The JVM's
  // class-initialisation rules build it exactly once, even across threads.
  private static final class InstanceHolder {
    private static final AboutDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
