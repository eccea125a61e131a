/*
 * Gives Dagger the class-name key of MyEmergencyInfoViewModel by calling KeyModule.provide,
 * throwing if the result is null. create() returns a single shared instance, created lazily
 * through the nested holder class on first access.
 */
package dortavio.feature.emergency.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyEmergencyInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyEmergencyInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyEmergencyInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyEmergencyInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyEmergencyInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
