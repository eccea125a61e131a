/*
 * Registers GalleryViewModel for Hilt. BindsModule places it in a ViewModel map keyed by its fully
 * qualified class name, and KeyModule adds the same string to a set.
 */
package com.gardatec.gallery.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.gallery.presentation.viewmodels.GalleryViewModel")
    public abstract ViewModel binds(GalleryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the literal used as the map key in BindsModule, so the set entry and the map entry
     * refer to the same class.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.gallery.presentation.viewmodels.GalleryViewModel";
    }
  }
}
