/*
 * Registers AwardsViewModel for Hilt's view model lookup. BindsModule binds it into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package dortavio.feature.challenges.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AwardsViewModel_HiltModules {
  private AwardsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dortavio.feature.challenges.viewmodel.AwardsViewModel")
    public abstract ViewModel binds(AwardsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey in BindsModule exactly.
      return "dortavio.feature.challenges.viewmodel.AwardsViewModel";
    }
  }
}
