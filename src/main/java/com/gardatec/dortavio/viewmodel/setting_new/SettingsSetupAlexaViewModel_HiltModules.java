/*
 * Enrolls SettingsSetupAlexaViewModel in Hilt's ViewModel lookup via two Dagger modules. One adds
 * the class's qualified name to a string set, and the other binds the view model into a ViewModel
 * map under that identical key.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsSetupAlexaViewModel_HiltModules {
  private SettingsSetupAlexaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.setting_new.SettingsSetupAlexaViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.setting_new.SettingsSetupAlexaViewModel")
    public abstract ViewModel binds(SettingsSetupAlexaViewModel vm);
  }
}
