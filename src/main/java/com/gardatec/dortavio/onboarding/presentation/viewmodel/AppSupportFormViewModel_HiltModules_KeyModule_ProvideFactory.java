/*
 * Supplies the view model's key string by delegating to
 * AppSupportFormViewModel_HiltModules.KeyModule.provide. One stateless factory is shared through a
 * lazily initialized holder.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSupportFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppSupportFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppSupportFormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder initializes only on first access from create(), which class initialization makes
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppSupportFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSupportFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
