/*
 * Exposes the SettingsOptionViewModel key string as a Factory<String>; get() and the static
 * provide() both route to KeyModule.provide().
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance suffices because the factory has no fields; InstanceHolder defers
    // building it until the first call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the string comes back null.
    return Preconditions.checkNotNullFromProvides(SettingsOptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
