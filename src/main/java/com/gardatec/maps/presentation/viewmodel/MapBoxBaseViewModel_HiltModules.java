/*
 * Registers MapBoxBaseViewModel under its fully qualified class name in two Dagger multibindings:
 * the view model goes into a string-keyed map, and the name goes into a set of keys.
 */
package com.gardatec.maps.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapBoxBaseViewModel_HiltModules {
  private MapBoxBaseViewModel_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * The map key must equal the string KeyModule puts into the set; if the two ever differ, the
     * name in the set matches no view model in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardatec.maps.presentation.viewmodel.MapBoxBaseViewModel")
    public abstract ViewModel binds(MapBoxBaseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.maps.presentation.viewmodel.MapBoxBaseViewModel";
    }
  }
}
