/*
 * Hands the key string from KeyModule.provide to Dagger as a Factory, through one shared factory
 * instance and a non-null check.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingAlertTypeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingAlertTypeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first call, so the JVM's class-initialization rules make the
    // single instance lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null; the constant string always
    // passes.
    return Preconditions.checkNotNullFromProvides(SettingAlertTypeListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingAlertTypeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingAlertTypeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
