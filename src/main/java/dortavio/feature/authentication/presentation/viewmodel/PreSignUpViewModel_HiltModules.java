/*
 * Registers PreSignUpViewModel through two Dagger modules: KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule places the view model into a ViewModel map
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

public final class PreSignUpViewModel_HiltModules {
  private PreSignUpViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "dortavio.feature.authentication.presentation.viewmodel.PreSignUpViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dortavio.feature.authentication.presentation.viewmodel.PreSignUpViewModel")
    public abstract ViewModel binds(PreSignUpViewModel vm);
  }
}
