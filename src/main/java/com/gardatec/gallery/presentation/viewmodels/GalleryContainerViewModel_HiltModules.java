/*
 * Registers GalleryContainerViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name,
 * and KeyModule adds that same name to a set of strings.
 */
package com.gardatec.gallery.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GalleryContainerViewModel_HiltModules {
  private GalleryContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the view model's fully qualified class name and equals the literal
     * KeyModule.provide returns, so the map entry and the set entry name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewModel")
    public abstract ViewModel binds(GalleryContainerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewModel";
    }
  }
}
