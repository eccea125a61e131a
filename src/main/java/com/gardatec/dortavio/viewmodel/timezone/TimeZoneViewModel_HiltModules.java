/*
 * Registers TimeZoneViewModel under its fully qualified class name. KeyModule adds that name to a
 * set of strings, and BindsModule binds the view model into a ViewModel map keyed by the same
 * name, so both literals must match exactly.
 */
package com.gardatec.dortavio.viewmodel.timezone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimeZoneViewModel_HiltModules {
  private TimeZoneViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardatec.dortavio.viewmodel.timezone.TimeZoneViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardatec.dortavio.viewmodel.timezone.TimeZoneViewModel")
    public abstract ViewModel binds(TimeZoneViewModel vm);
  }
}
