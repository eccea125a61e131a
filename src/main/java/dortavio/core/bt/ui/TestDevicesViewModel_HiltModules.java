/*
 * Two Dagger modules with private constructors that register TestDevicesViewModel. BindsModule
 * puts it into a ViewModel map keyed by its qualified class name, and KeyModule adds the same
 * string to a string set.
 */
package dortavio.core.bt.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestDevicesViewModel_HiltModules {

  private TestDevicesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("dortavio.core.bt.ui.TestDevicesViewModel")
    public abstract ViewModel binds(TestDevicesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey in BindsModule.
      return "dortavio.core.bt.ui.TestDevicesViewModel";
    }
  }
}
