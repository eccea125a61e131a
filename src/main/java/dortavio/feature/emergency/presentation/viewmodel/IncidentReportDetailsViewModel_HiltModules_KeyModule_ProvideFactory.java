/*
 * Hands Dagger the class-name key of IncidentReportDetailsViewModel by delegating to
 * KeyModule.provide, throwing if that yields null. create() always returns one shared instance,
 * held in a nested holder class so it is built only when first requested.
 */
package dortavio.feature.emergency.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncidentReportDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IncidentReportDetailsViewModel_HiltModules_KeyModule_ProvideFactory create()
   {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IncidentReportDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IncidentReportDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncidentReportDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
