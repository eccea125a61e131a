/*
 * Registers SettingsNewViewModel through two Dagger modules. BindsModule adds the view model to a
 * ViewModel map keyed by its fully qualified class name. KeyModule puts the same name into a set
 * of strings.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsNewViewModel_HiltModules {
  private SettingsNewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.setting_new.SettingsNewViewModel")
    public abstract ViewModel binds(SettingsNewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide(){
      // This must stay identical to the StringKey on binds, since both entries are matched by this
      // one key.
      return "com.gardatec.dortavio.viewmodel.setting_new.SettingsNewViewModel";
    }
  }
}
