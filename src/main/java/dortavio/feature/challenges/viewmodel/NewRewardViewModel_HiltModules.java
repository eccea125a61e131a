/*
 * Registers NewRewardViewModel with Hilt's view model lookup. BindsModule adds it to a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that name to a string set.
 */
package dortavio.feature.challenges.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewRewardViewModel_HiltModules {
  private NewRewardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dortavio.feature.challenges.viewmodel.NewRewardViewModel")
    public abstract ViewModel binds(NewRewardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule.
      return "dortavio.feature.challenges.viewmodel.NewRewardViewModel";
    }
  }
}
