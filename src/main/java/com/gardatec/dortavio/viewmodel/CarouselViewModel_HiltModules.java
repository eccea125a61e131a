/*
 * Registers a view model with Hilt. BindsModule files the instance given to binds() in the view
 * model map under the string key shown, and KeyModule adds the same string to the key set.
 */
package com.gardatec.dortavio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CarouselViewModel_HiltModules {
  private CarouselViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.EnvironmentSwitchViewModel")
    public abstract ViewModel binds(EnvironmentSwitchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.EnvironmentSwitchViewModel";
    }
  }
}
