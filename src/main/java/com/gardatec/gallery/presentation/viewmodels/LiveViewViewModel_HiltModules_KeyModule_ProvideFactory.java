/*
 * Gives Dagger the LiveViewViewModel class-name string through one shared factory object. create
 * returns the holder's singleton, and get and provide both read KeyModule.provide through a null
 * check.
 */
package com.gardatec.gallery.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws only if KeyModule.provide returns null, which its constant string never does.
    return Preconditions.checkNotNullFromProvides(LiveViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
