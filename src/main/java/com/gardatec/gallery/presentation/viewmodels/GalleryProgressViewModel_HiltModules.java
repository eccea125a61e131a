/*
 * Registers GalleryProgressViewModel for Hilt. BindsModule adds it to a ViewModel map under its
 * fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.gardatec.gallery.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GalleryProgressViewModel_HiltModules {
  private GalleryProgressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.gallery.presentation.viewmodels.GalleryProgressViewModel")
    public abstract ViewModel binds(GalleryProgressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.gallery.presentation.viewmodels.GalleryProgressViewModel";
    }
  }
}
