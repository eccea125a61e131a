/*
 * Provides the SettingsSetupAlexaViewModel key string to Dagger through a stateless
 * Factory<String> backed by KeyModule.provide().
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsSetupAlexaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsSetupAlexaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A lazily created single instance, held by InstanceHolder, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method raises an exception here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(SettingsSetupAlexaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsSetupAlexaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsSetupAlexaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
