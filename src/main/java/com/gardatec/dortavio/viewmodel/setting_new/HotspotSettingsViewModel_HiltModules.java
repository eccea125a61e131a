/*
 * Registers HotspotSettingsViewModel with Dagger multibindings keyed by its fully qualified class
 * name. BindsModule adds the instance to a String-keyed ViewModel map, and KeyModule adds the same
 * name to a string set. Because the name appears twice as a plain literal, both copies must be
 * updated together if the class is renamed or moved.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HotspotSettingsViewModel_HiltModules {
  private HotspotSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.setting_new.HotspotSettingsViewModel")
    public abstract ViewModel binds(HotspotSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.setting_new.HotspotSettingsViewModel";
    }
  }
}
