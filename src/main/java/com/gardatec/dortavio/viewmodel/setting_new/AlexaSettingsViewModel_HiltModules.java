/*
 * Registers AlexaSettingsViewModel with Hilt through two Dagger modules. BindsModule contributes
 * the view model to a ViewModel map multibinding under its fully qualified class name. KeyModule
 * adds that same string to a set multibinding. Private constructors stop the holder and both
 * modules from being instantiated.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlexaSettingsViewModel_HiltModules {
  private AlexaSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.setting_new.AlexaSettingsViewModel")
    public abstract ViewModel binds(AlexaSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.setting_new.AlexaSettingsViewModel";
    }
  }
}
