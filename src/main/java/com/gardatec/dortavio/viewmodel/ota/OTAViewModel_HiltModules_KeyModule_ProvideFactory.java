/*
 * Exposes the KeyModule string as a Dagger Factory. get() and the static provide() both call
 * OTAViewModel_HiltModules.KeyModule.provide(), and checkNotNullFromProvides throws if that call
 * returns null. create() always hands back the single instance held in InstanceHolder.
 */
package com.gardatec.dortavio.viewmodel.ota;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OTAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OTAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OTAViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this nested class on its first access, so INSTANCE is created lazily and
   * only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final OTAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OTAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
