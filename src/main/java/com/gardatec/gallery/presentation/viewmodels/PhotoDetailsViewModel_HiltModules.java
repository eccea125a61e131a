/*
 * Registers PhotoDetailsViewModel for Hilt. BindsModule files it in a ViewModel map under its
 * fully qualified class name, and KeyModule adds the same name to a string set.
 */
package com.gardatec.gallery.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhotoDetailsViewModel_HiltModules {
  private PhotoDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.gallery.presentation.viewmodels.PhotoDetailsViewModel")
    public abstract ViewModel binds(PhotoDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the literal used as the map key in BindsModule, so the set entry and the map entry
     * line up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.gallery.presentation.viewmodels.PhotoDetailsViewModel";
    }
  }
}
