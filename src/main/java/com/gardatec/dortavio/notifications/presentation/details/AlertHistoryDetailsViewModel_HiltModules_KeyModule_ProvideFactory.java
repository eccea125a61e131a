/*
 * Supplies the AlertHistoryDetailsViewModel key string from KeyModule.provide, through one shared
 * factory instance.
 */
package com.gardatec.dortavio.notifications.presentation.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlertHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(AlertHistoryDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and JVM class
   * initialization builds the shared factory exactly once.
   */
  private static final class InstanceHolder {
    private static final AlertHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
