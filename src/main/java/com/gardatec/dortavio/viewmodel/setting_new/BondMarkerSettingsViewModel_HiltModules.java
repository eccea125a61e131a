/*
 * Registers BondMarkerSettingsViewModel with Hilt through two Dagger modules. BindsModule places
 * the view model into a ViewModel map multibinding keyed by its fully qualified class name.
 * KeyModule adds that identical string to a set multibinding. Private constructors prevent
 * instantiating the holder or either module.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BondMarkerSettingsViewModel_HiltModules {
  private BondMarkerSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.setting_new.BondMarkerSettingsViewModel")
    public abstract ViewModel binds(BondMarkerSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.setting_new.BondMarkerSettingsViewModel";
    }
  }
}
