/*
 * Holds two Dagger modules that register AppSupportFormViewModel under its fully qualified class
 * name. KeyModule adds that name to a set of strings, and BindsModule puts the view model into a
 * ViewModel map under the same name.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppSupportFormViewModel_HiltModules {
  /**
   * The private constructor leaves this class usable only as a container for the modules.
   */
  private AppSupportFormViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.onboarding.presentation.viewmodel.AppSupportFormViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats, character for character, the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.onboarding.presentation.viewmodel.AppSupportFormViewModel")
    public abstract ViewModel binds(AppSupportFormViewModel vm);
  }
}
