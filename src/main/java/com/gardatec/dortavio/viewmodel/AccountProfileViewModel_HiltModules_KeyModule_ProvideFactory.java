/*
 * Wraps KeyModule's view model key string in a Dagger Factory, with one instance shared by every
 * caller of create().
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
public final class AccountProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws at once if the module returns null, so a null key
    // can never be added to the key set.
    return Preconditions.checkNotNullFromProvides(AccountProfileViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created lazily when create() first touches this holder. The JVM initialises the
  // holder once, so every caller gets the same factory, even across threads.
  private static final class InstanceHolder {
    private static final AccountProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
