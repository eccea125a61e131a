/*
 * Registers SettingAlertTypeListViewModel with Hilt's view model lookup in two parts: a string set
 * entry holding the class's full name, and a map entry under that same name that binds the
 * injected instance as a ViewModel.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingAlertTypeListViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being instantiated.
   */
  private SettingAlertTypeListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, since both entries name the same view
      // model.
      return "com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingAlertTypeListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.appSettings.presentation.viewmodel.SettingAlertTypeListViewModel")
    public abstract ViewModel binds(SettingAlertTypeListViewModel viewModel);
  }
}
