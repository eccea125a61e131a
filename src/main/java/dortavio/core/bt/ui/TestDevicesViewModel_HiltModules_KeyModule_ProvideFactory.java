/*
 * A singleton Factory that returns the key string from KeyModule. create() always hands back the
 * one instance held in InstanceHolder, which is built lazily when that holder class is first
 * loaded.
 */
package dortavio.core.bt.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(TestDevicesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TestDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
