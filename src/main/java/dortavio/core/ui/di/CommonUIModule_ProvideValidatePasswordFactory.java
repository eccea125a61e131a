/*
 * Supplies ValidatePassword from CommonUIModule. get forwards to the static provide method, which
 * checks the module's result for null.
 */
package dortavio.core.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dortavio.core.ui.usecase.validators.ValidatePassword;

public final class CommonUIModule_ProvideValidatePasswordFactory implements Factory<ValidatePassword> {
  @Override
  public ValidatePassword get() {
    return provideValidatePassword();
  }

  public static CommonUIModule_ProvideValidatePasswordFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatePassword provideValidatePassword() {
    return Preconditions.checkNotNullFromProvides(CommonUIModule.INSTANCE.provideValidatePassword());
  }

  /**
   * Created on the first access to the holder, which happens only when create is called, and then
   * reused.
   */
  private static final class InstanceHolder {
    private static final CommonUIModule_ProvideValidatePasswordFactory INSTANCE = new CommonUIModule_ProvideValidatePasswordFactory();
  }
}
