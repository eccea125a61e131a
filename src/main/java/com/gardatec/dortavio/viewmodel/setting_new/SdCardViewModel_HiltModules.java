/*
 * Registers SdCardViewModel through two Dagger modules. BindsModule adds the view model to a
 * ViewModel map keyed by its fully qualified class name. KeyModule adds the same name to a set of
 * strings.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SdCardViewModel_HiltModules {
  private SdCardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.setting_new.SdCardViewModel")
    public abstract ViewModel binds(SdCardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide(){
      // This string must match the StringKey on binds exactly, since the set and the map are tied
      // by this shared key.
      return "com.gardatec.dortavio.viewmodel.setting_new.SdCardViewModel";
    }
  }
}
