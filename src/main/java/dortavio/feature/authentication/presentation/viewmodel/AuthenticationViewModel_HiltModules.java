/*
 * Registers AuthenticationViewModel with two Dagger modules. KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule puts the view model into a map of ViewModel
 * keyed by that same name.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthenticationViewModel_HiltModules {
  private AuthenticationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dortavio.feature.authentication.presentation.viewmodel.AuthenticationViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dortavio.feature.authentication.presentation.viewmodel.AuthenticationViewModel")
    public abstract ViewModel binds(AuthenticationViewModel vm);
  }
}
