/*
 * Exposes KeyModule's view model key string as a Dagger Factory, with one instance shared by every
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
public final class DeleteDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws at once if the module ever returns null, keeping a
    // null key out of the set.
    return Preconditions.checkNotNullFromProvides(DeleteDeviceViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is initialised lazily, on the first call to create(). The JVM builds INSTANCE
  // exactly once, even across threads.
  private static final class InstanceHolder {
    private static final DeleteDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
