/*
 * Registers OtaUpdateViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to a ViewModel map multibinding under a string key. KeyModule adds the same string to a
 * set multibinding. The private constructors stop the outer holder and both modules from being
 * instantiated.
 */
package com.gardatec.dortavio.viewmodel.ota;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OTAViewModel_HiltModules {
  private OTAViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.ota.OtaUpdateViewModel")
    public abstract ViewModel binds(OtaUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.ota.OtaUpdateViewModel";
    }
  }
}
