/*
 * Adds VehicleViewModel to Dagger's ViewModel map under its fully qualified name and publishes
 * that name in a set of keys. The two modules must use identical strings.
 */
package com.gardatec.dortavio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VehicleViewModel_HiltModules {
  private VehicleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry is keyed by a plain string, not a class literal. After a rename or move, this
     * key must be updated by hand to keep matching the class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.VehicleViewModel")
    public abstract ViewModel binds(VehicleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.VehicleViewModel";
    }
  }
}
