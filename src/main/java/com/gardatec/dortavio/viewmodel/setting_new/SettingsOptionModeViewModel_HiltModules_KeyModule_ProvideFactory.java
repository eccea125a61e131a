/*
 * Hands the SettingsOptionModeViewModel key string to Dagger as a Factory<String>, reusing one
 * instance and delegating to KeyModule.provide().
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsOptionModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsOptionModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first use, so the single stateless instance is built lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method ever yields null.
    return Preconditions.checkNotNullFromProvides(SettingsOptionModeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsOptionModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsOptionModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
