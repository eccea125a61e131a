/*
 * Registers IncidentReportDetailsViewModel through Dagger multibindings. BindsModule contributes
 * the view model to a map of ViewModel keyed by its fully qualified class name, and KeyModule
 * contributes that same name to a set of String.
 */
package dortavio.feature.emergency.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IncidentReportDetailsViewModel_HiltModules {
  private IncidentReportDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule.provide returns exactly, since both identify
     * the same class.
     */
    @Binds
    @IntoMap
    @StringKey("dortavio.feature.emergency.presentation.viewmodel.IncidentReportDetailsViewModel")
    public abstract ViewModel binds(IncidentReportDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dortavio.feature.emergency.presentation.viewmodel.IncidentReportDetailsViewModel";
    }
  }
}
