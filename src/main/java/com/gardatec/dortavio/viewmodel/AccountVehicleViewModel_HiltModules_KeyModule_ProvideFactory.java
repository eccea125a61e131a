/*
 * Exposes KeyModule's view model key string as a Dagger Factory, with one instance shared by all
 * callers of create().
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
public final class AccountVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws immediately if the module returns null, so a null
    // key cannot reach the key set.
    return Preconditions.checkNotNullFromProvides(AccountVehicleViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is initialised on the first call to create(). The JVM's class-initialisation rules
  // build INSTANCE once, even when several threads call at the same time.
  private static final class InstanceHolder {
    private static final AccountVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
