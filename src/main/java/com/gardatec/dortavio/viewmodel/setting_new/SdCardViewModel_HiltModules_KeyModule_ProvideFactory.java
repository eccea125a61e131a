/*
 * Gives Dagger the SdCardViewModel key string by calling KeyModule.provide and rejecting a null
 * result. create always hands back one shared instance.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SdCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SdCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class defers building the shared factory until create is first called. JVM
   * class initialization guarantees that this happens once.
   */
  private static final class InstanceHolder {
    private static final SdCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SdCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
