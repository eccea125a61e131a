/*
 * Hands the WatermarkViewModel key string to Dagger as a Factory<String>, relying on
 * KeyModule.provide().
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatermarkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WatermarkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so InstanceHolder lazily builds one instance shared by all
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the @Provides method by throwing.
    return Preconditions.checkNotNullFromProvides(WatermarkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WatermarkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatermarkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
