/*
 * Exposes LanguageSelectorViewModel's string key through Dagger's Factory interface as one
 * stateless shared instance.
 */
package com.gardatec.dortavio.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanguageSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static path used without a factory object. checkNotNullFromProvides turns a null result from
  // the module into a NullPointerException.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LanguageSelectorViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy, once-only creation rests on JVM class initialisation.
  private static final class InstanceHolder {
    private static final LanguageSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
