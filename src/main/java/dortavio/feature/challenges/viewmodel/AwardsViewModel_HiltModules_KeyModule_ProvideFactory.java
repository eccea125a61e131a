/*
 * Exposes AwardsViewModel's key string as a Factory. A single instance lives in the lazily
 * initialised InstanceHolder. provide throws an exception if KeyModule.provide returns null.
 */
package dortavio.feature.challenges.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AwardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AwardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AwardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AwardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
