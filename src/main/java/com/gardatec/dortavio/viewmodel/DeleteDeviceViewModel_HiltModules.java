/*
 * Registers DeleteDeviceViewModel for Hilt's view model lookup. BindsModule files the view model
 * in a map under its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.gardatec.dortavio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteDeviceViewModel_HiltModules {
  private DeleteDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel")
    public abstract ViewModel binds(DeleteDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.DeleteDeviceViewModel";
    }
  }
}
