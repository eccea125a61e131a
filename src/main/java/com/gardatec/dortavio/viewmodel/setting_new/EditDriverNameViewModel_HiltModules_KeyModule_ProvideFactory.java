/*
 * Exposes the EditDriverNameViewModel key string as a factory. create() always returns the one
 * instance held by InstanceHolder, initialised lazily when that holder class is first loaded.
 * get() delegates to provide(), which null-checks KeyModule.provide() and throws instead of
 * returning null.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class EditDriverNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditDriverNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditDriverNameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditDriverNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditDriverNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
