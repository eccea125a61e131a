/*
 * Registers RemoteSecurityStreamViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into the HiltViewModelMap inside ViewModelComponent, and KeyModule adds its class key to
 * the key set in ActivityRetainedComponent. Both use LazyClassKey with the same class, so the map
 * entry and the key set entry stay paired.
 */
package com.amazonaws.kinesisvideo.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RemoteSecurityStreamViewModel.class
)
public final class RemoteSecurityStreamViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class as a namespace for the two nested modules.
   */
  private RemoteSecurityStreamViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemoteSecurityStreamViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoteSecurityStreamViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoteSecurityStreamViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
