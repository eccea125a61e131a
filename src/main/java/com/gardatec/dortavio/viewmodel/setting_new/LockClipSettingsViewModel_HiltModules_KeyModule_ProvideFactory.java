/*
 * Supplies the LockClipSettingsViewModel key string to Dagger by delegating to KeyModule.provide.
 * A null result is rejected through checkNotNullFromProvides. create always returns one shared
 * instance.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockClipSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LockClipSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LockClipSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the shared factory the first time create runs, and JVM class
   * initialization runs that step only once.
   */
  private static final class InstanceHolder {
    private static final LockClipSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockClipSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
