/*
 * Registers AlertHistoryDetailsViewModel for ViewModel lookup in two parts. BindsModule maps the
 * class's fully qualified name to the instance, typed as ViewModel. KeyModule adds the same name
 * to a set of string keys.
 */
package com.gardatec.dortavio.notifications.presentation.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlertHistoryDetailsViewModel_HiltModules {
  private AlertHistoryDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @StringKey("com.gardatec.dortavio.notifications.presentation.details.AlertHistoryDetailsViewModel")
    @IntoMap
    public abstract ViewModel binds(AlertHistoryDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, so that the name in the key set matches the
      // map entry.
      return "com.gardatec.dortavio.notifications.presentation.details.AlertHistoryDetailsViewModel";
    }
  }
}
