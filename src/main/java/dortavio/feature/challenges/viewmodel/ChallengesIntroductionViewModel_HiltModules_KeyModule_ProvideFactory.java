/*
 * Wraps ChallengesIntroductionViewModel's key string in a Factory. create hands out the one
 * instance built when InstanceHolder is first touched. provide throws a NullPointerException if
 * KeyModule.provide returns null.
 */
package dortavio.feature.challenges.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengesIntroductionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChallengesIntroductionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChallengesIntroductionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChallengesIntroductionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengesIntroductionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
