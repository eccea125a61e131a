/*
 * Wires WatermarkViewModel into Hilt's ViewModel lookup. KeyModule puts the class's qualified name
 * into a set of strings, and BindsModule registers the view model in a ViewModel map under that
 * same string key.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WatermarkViewModel_HiltModules {
  private WatermarkViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.setting_new.WatermarkViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.setting_new.WatermarkViewModel")
    public abstract ViewModel binds(WatermarkViewModel vm);
  }
}
