/*
 * Registers EmergencyContactDetailsViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule maps its fully qualified class name to the ViewModel binding, and KeyModule
 * adds that same name to a set of strings. Both hold only declarations, and their private
 * constructors keep either from being created from outside.
 */
package dortavio.feature.emergency.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmergencyContactDetailsViewModel_HiltModules {
  private EmergencyContactDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dortavio.feature.emergency.presentation.viewmodel.EmergencyContactDetailsViewModel")
    public abstract ViewModel binds(EmergencyContactDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dortavio.feature.emergency.presentation.viewmodel.EmergencyContactDetailsViewModel";
    }
  }
}
