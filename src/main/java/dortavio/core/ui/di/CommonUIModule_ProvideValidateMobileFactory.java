/*
 * Produces ValidateMobilePhone by pulling a PhoneMatcher from its stored provider and passing it
 * to CommonUIModule. The provider is the factory's only state and is fixed at construction.
 */
package dortavio.core.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.ui.usecase.validators.ValidateMobilePhone;
import dortavio.core.ui.usecase.validators.core.PhoneMatcher;

public final class CommonUIModule_ProvideValidateMobileFactory implements Factory<ValidateMobilePhone> {
  private final Provider<PhoneMatcher> phoneMatcherProvider;

  public CommonUIModule_ProvideValidateMobileFactory(Provider<PhoneMatcher> phoneMatcherProvider) {
    this.phoneMatcherProvider = phoneMatcherProvider;
  }

  @Override
  public ValidateMobilePhone get() {
    // The provider is resolved first. The module then builds the validator, and
    // checkNotNullFromProvides throws NullPointerException if it returned null.
    return provideValidateMobile(phoneMatcherProvider.get());
  }

  public static CommonUIModule_ProvideValidateMobileFactory create(
      Provider<PhoneMatcher> phoneMatcherProvider) {
    return new CommonUIModule_ProvideValidateMobileFactory(phoneMatcherProvider);
  }

  /**
   * The static form lets callers that already hold a PhoneMatcher skip the provider entirely.
   */
  public static ValidateMobilePhone provideValidateMobile(PhoneMatcher phoneMatcher) {
    return Preconditions.checkNotNullFromProvides(CommonUIModule.INSTANCE.provideValidateMobile(phoneMatcher));
  }
}
