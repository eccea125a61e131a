/*
 * Provides ResetPasswordViewModel's key string as a Dagger Factory. get() calls provide(), which
 * reads ResetPasswordViewModel_HiltModules.KeyModule.provide() and runs it through
 * Preconditions.checkNotNullFromProvides, which rejects a null result. create() returns a single
 * shared instance.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
