/*
 * Exposes CommonUIModule's ValidatePasswordConfirmation to dependency injection. The factory has
 * no fields, so a single lazily created instance from the holder class serves all create calls.
 */
package dortavio.core.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dortavio.core.ui.usecase.validators.ValidatePasswordConfirmation;

public final class CommonUIModule_ProvideValidatePasswordConfirmationFactory implements Factory<ValidatePasswordConfirmation> {
  @Override
  public ValidatePasswordConfirmation get() {
    return provideValidatePasswordConfirmation();
  }

  public static CommonUIModule_ProvideValidatePasswordConfirmationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module on each call and turns a null result into a NullPointerException
   * instead of returning it.
   */
  public static ValidatePasswordConfirmation provideValidatePasswordConfirmation() {
    return Preconditions.checkNotNullFromProvides(CommonUIModule.INSTANCE.provideValidatePasswordConfirmation());
  }

  private static final class InstanceHolder {
    private static final CommonUIModule_ProvideValidatePasswordConfirmationFactory INSTANCE = new CommonUIModule_ProvideValidatePasswordConfirmationFactory();
  }
}
