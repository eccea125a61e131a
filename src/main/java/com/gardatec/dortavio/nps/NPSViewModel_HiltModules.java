/*
 * Registers NPSViewModel for ViewModel lookup. BindsModule puts the instance into a map of
 * ViewModels under the class's fully qualified name. KeyModule contributes that same name to a set
 * of strings.
 */
package com.gardatec.dortavio.nps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NPSViewModel_HiltModules {
  private NPSViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @StringKey("com.gardatec.dortavio.nps.NPSViewModel")
    @IntoMap
    public abstract ViewModel binds(NPSViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.nps.NPSViewModel";
    }
  }
}
