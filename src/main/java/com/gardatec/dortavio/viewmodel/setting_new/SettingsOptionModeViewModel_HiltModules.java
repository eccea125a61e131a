/*
 * Makes SettingsOptionModeViewModel reachable through Hilt's ViewModel lookup using two Dagger
 * modules. KeyModule adds the class's qualified name to a set of strings, and BindsModule places
 * the view model into a ViewModel map under that same name as key.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsOptionModeViewModel_HiltModules {
  private SettingsOptionModeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionModeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionModeViewModel")
    public abstract ViewModel binds(SettingsOptionModeViewModel vm);
  }
}
