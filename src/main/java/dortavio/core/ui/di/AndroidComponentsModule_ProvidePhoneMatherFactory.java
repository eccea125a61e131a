/*
 * Hands the module's PhoneMatcher to dependency injection. It needs no inputs, so one stateless
 * factory instance serves every caller through create.
 */
package dortavio.core.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dortavio.core.ui.usecase.validators.core.PhoneMatcher;

public final class AndroidComponentsModule_ProvidePhoneMatherFactory implements Factory<PhoneMatcher> {
  @Override
  public PhoneMatcher get() {
    return providePhoneMather();
  }

  public static AndroidComponentsModule_ProvidePhoneMatherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module on each request. A null return raises NullPointerException instead of
   * reaching the injection site.
   */
  public static PhoneMatcher providePhoneMather() {
    return Preconditions.checkNotNullFromProvides(AndroidComponentsModule.INSTANCE.providePhoneMather());
  }

  private static final class InstanceHolder {
    private static final AndroidComponentsModule_ProvidePhoneMatherFactory INSTANCE = new AndroidComponentsModule_ProvidePhoneMatherFactory();
  }
}
