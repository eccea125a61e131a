/*
 * Registers SurveillanceViewModel under its fully qualified class name. KeyModule adds the name to
 * a set of strings, and BindsModule puts the view model into a ViewModel map under that same key,
 * so the two string literals must stay identical.
 */
package com.gardatec.dortavio.viewmodel.surveillance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SurveillanceViewModel_HiltModules {
  private SurveillanceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.surveillance.SurveillanceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.surveillance.SurveillanceViewModel")
    public abstract ViewModel binds(SurveillanceViewModel vm);
  }
}
