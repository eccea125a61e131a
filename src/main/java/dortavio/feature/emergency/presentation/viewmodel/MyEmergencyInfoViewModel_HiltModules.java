/*
 * Registers MyEmergencyInfoViewModel through Dagger multibindings. BindsModule adds it to a map of
 * ViewModel under its fully qualified class name, and KeyModule adds the same name to a set of
 * String.
 */
package dortavio.feature.emergency.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyEmergencyInfoViewModel_HiltModules {
  private MyEmergencyInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("dortavio.feature.emergency.presentation.viewmodel.MyEmergencyInfoViewModel")
    public abstract ViewModel binds(MyEmergencyInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dortavio.feature.emergency.presentation.viewmodel.MyEmergencyInfoViewModel";
    }
  }
}
