/*
 * Registers LanguageSelectorViewModel for Hilt. KeyModule contributes its class name to a string
 * set, and BindsModule maps that same name to the view model.
 */
package com.gardatec.dortavio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanguageSelectorViewModel_HiltModules {
  private LanguageSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel")
    public abstract ViewModel binds(LanguageSelectorViewModel vm);
  }
}
