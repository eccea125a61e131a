/*
 * Registers SettingsHotspotSetupViewModel through two Dagger modules. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name. KeyModule adds that same name
 * to a string set.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsHotspotSetupViewModel_HiltModules {
  private SettingsHotspotSetupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.setting_new.SettingsHotspotSetupViewModel")
    public abstract ViewModel binds(SettingsHotspotSetupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide(){
      // The value must match the StringKey on binds exactly, so that the set entry points to the
      // map entry.
      return "com.gardatec.dortavio.viewmodel.setting_new.SettingsHotspotSetupViewModel";
    }
  }
}
