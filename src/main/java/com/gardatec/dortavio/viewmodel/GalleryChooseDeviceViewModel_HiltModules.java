/*
 * Registers GalleryChooseDeviceViewModel with Hilt's view model lookup in two halves. KeyModule
 * adds the class name to a set of strings, and BindsModule puts the view model into a map under
 * that same name.
 */
package com.gardatec.dortavio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GalleryChooseDeviceViewModel_HiltModules {
  private GalleryChooseDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.GalleryChooseDeviceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule provides, so renaming or moving the class means
     * changing both literals.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.GalleryChooseDeviceViewModel")
    public abstract ViewModel binds(GalleryChooseDeviceViewModel vm);
  }
}
