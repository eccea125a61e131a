/*
 * Registers AwardDetailsViewModel with Hilt's view model support. BindsModule puts the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule adds the same name to a
 * set of strings. The private constructors keep these holders from being instantiated.
 */
package dortavio.feature.challenges.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AwardDetailsViewModel_HiltModules {
  private AwardDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dortavio.feature.challenges.viewmodel.AwardDetailsViewModel")
    public abstract ViewModel binds(AwardDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey above, character for character, so the set entry and the map key
      // agree.
      return "dortavio.feature.challenges.viewmodel.AwardDetailsViewModel";
    }
  }
}
