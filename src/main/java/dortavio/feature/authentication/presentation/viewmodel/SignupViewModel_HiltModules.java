/*
 * Registers SignupViewModel with Hilt's view-model lookup through two Dagger modules. One binds
 * the instance into a string-keyed ViewModel map, and the other adds the same key string to a key
 * set.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupViewModel_HiltModules {
  private SignupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text is the same string that KeyModule.provide returns, so both entries name
     * the same class.
     */
    @Binds
    @IntoMap
    @StringKey("dortavio.feature.authentication.presentation.viewmodel.SignupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "dortavio.feature.authentication.presentation.viewmodel.SignupViewModel";
    }
  }
}
