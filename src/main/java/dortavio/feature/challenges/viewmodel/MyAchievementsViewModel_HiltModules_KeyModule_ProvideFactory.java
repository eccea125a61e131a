/*
 * Exposes MyAchievementsViewModel's key string as a Factory. create returns the single instance
 * from the lazily loaded InstanceHolder. provide throws if KeyModule.provide yields null.
 */
package dortavio.feature.challenges.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAchievementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAchievementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyAchievementsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyAchievementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAchievementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
