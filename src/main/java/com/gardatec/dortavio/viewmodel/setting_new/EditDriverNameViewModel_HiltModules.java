/*
 * Registers EditDriverNameViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule contributes the instance to a String-keyed ViewModel map, and KeyModule
 * contributes the identical name to a string set. Both literals must stay equal to each other and
 * to the class's real name.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditDriverNameViewModel_HiltModules {
  private EditDriverNameViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.setting_new.EditDriverNameViewModel")
    public abstract ViewModel binds(EditDriverNameViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.setting_new.EditDriverNameViewModel";
    }
  }
}
