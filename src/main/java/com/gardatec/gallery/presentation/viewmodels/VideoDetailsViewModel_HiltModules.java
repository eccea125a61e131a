/*
 * Registers VideoDetailsViewModel with Hilt's view model lookup. BindsModule puts it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes that same name
 * to a string set.
 */
package com.gardatec.gallery.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoDetailsViewModel_HiltModules {
  private VideoDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key equals the literal KeyModule.provide returns, so the map and set entries name the
     * same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardatec.gallery.presentation.viewmodels.VideoDetailsViewModel")
    public abstract ViewModel binds(VideoDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.gallery.presentation.viewmodels.VideoDetailsViewModel";
    }
  }
}
