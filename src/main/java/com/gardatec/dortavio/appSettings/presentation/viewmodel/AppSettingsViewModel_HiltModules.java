/*
 * Registers AppSettingsViewModel with Hilt in two places. BindsModule puts it into the ViewModel
 * map under its fully qualified class name, and KeyModule adds the same name to a set of keys.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppSettingsViewModel_HiltModules {
  private AppSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel")
    public abstract ViewModel binds(AppSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must be the same string as the StringKey above, so the key set and the map entry refer to
      // the same view model.
      return "com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel";
    }
  }
}
