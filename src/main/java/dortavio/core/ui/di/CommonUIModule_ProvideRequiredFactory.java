/*
 * Provides ValidateRequired from CommonUIModule with no dependencies. create always returns the
 * same holder-held instance, and get delegates to the static method.
 */
package dortavio.core.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dortavio.core.ui.usecase.validators.ValidateRequired;

public final class CommonUIModule_ProvideRequiredFactory implements Factory<ValidateRequired> {
  @Override
  public ValidateRequired get() {
    return provideRequired();
  }

  public static CommonUIModule_ProvideRequiredFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module anew, so whether callers share one validator depends on the module.
   * A null result throws NullPointerException.
   */
  public static ValidateRequired provideRequired() {
    return Preconditions.checkNotNullFromProvides(CommonUIModule.INSTANCE.provideRequired());
  }

  private static final class InstanceHolder {
    private static final CommonUIModule_ProvideRequiredFactory INSTANCE = new CommonUIModule_ProvideRequiredFactory();
  }
}
