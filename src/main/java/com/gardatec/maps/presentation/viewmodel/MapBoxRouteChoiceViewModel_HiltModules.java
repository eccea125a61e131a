/*
 * Registers MapBoxRouteChoiceViewModel for lookup by its fully qualified class name, putting the
 * view model in a string-keyed map and the name in a set of keys.
 */
package com.gardatec.maps.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapBoxRouteChoiceViewModel_HiltModules {
  private MapBoxRouteChoiceViewModel_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.gardatec.maps.presentation.viewmodel.MapBoxRouteChoiceViewModel")
    public abstract ViewModel binds(MapBoxRouteChoiceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.maps.presentation.viewmodel.MapBoxRouteChoiceViewModel";
    }
  }
}
