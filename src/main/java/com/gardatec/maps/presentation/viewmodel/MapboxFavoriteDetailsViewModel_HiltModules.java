/*
 * Registers MapboxFavoriteDetailsViewModel with Dagger: BindsModule maps its fully qualified class
 * name to the view model as a ViewModel, and KeyModule contributes that same name to a string set.
 */
package com.gardatec.maps.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapboxFavoriteDetailsViewModel_HiltModules {
  private MapboxFavoriteDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.maps.presentation.viewmodel.MapboxFavoriteDetailsViewModel")
    public abstract ViewModel binds(MapboxFavoriteDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.maps.presentation.viewmodel.MapboxFavoriteDetailsViewModel";
    }
  }
}
