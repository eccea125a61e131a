/*
 * Links SettingsOptionViewModel into Hilt's ViewModel lookup. KeyModule contributes the class's
 * qualified name to a string set, while BindsModule enters the view model into a ViewModel map
 * keyed by the very same string, so the set entry and the map key name one class.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsOptionViewModel_HiltModules {
  private SettingsOptionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.setting_new.SettingsOptionViewModel")
    public abstract ViewModel binds(SettingsOptionViewModel vm);
  }
}
