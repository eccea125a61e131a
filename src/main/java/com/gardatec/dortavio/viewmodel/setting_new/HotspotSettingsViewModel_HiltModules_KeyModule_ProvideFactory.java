/*
 * Provides the HotspotSettingsViewModel key string through a single factory instance. create()
 * returns the object held in InstanceHolder, which is built on the holder's first use. get() calls
 * provide(), which returns KeyModule.provide() only after checking it is non-null and throws
 * otherwise.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class HotspotSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HotspotSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HotspotSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HotspotSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotspotSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
