/*
 * Exposes KeyModule.provide() as a Dagger Factory of the key string. create() hands back one
 * shared instance from InstanceHolder, created on first use. provide() passes KeyModule's result
 * through Preconditions, which throws when it is null.
 */
package dortavio.feature.emergency.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmergencyInsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmergencyInsuranceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmergencyInsuranceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmergencyInsuranceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmergencyInsuranceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
