/*
 * Registers LiveViewViewModel with Hilt's view model lookup. BindsModule maps its fully qualified
 * class name to the view model as a ViewModel, and KeyModule adds that name to a string set.
 */
package com.gardatec.gallery.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveViewViewModel_HiltModules {
  private LiveViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key matches the literal returned by KeyModule.provide, so both modules name the
     * same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardatec.gallery.presentation.viewmodels.LiveViewViewModel")
    public abstract ViewModel binds(LiveViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.gallery.presentation.viewmodels.LiveViewViewModel";
    }
  }
}
