/*
 * Exposes PreSignUpViewModel's key string as a Dagger Factory. get() calls provide(), which takes
 * the value from PreSignUpViewModel_HiltModules.KeyModule.provide() and passes it through
 * Preconditions.checkNotNullFromProvides, which rejects a null result. create() returns one shared
 * instance.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreSignUpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreSignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
