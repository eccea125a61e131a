/*
 * Registers LockClipSettingsViewModel through two Dagger modules. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name. KeyModule contributes that same
 * name to a set of strings, so the map entry and the set entry share one key.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LockClipSettingsViewModel_HiltModules {
  private LockClipSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.setting_new.LockClipSettingsViewModel")
    public abstract ViewModel binds(LockClipSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide(){
      // This must equal the StringKey on binds character for character, or the set and the map
      // disagree.
      return "com.gardatec.dortavio.viewmodel.setting_new.LockClipSettingsViewModel";
    }
  }
}
