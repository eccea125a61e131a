/*
 * Supplies the KeyModule class-name string as a Factory. create returns one shared instance from a
 * nested holder class, which the JVM initialises lazily and once. provide throws if
 * KeyModule.provide returns null.
 */
package dortavio.feature.challenges.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwardDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AwardDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AwardDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AwardDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AwardDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
