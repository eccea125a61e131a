/*
 * Dagger factory that builds a ValidateMobilePhone from a PhoneMatcher taken from the supplied
 * provider. Each get call asks the provider again and constructs a new validator, so the factory
 * itself caches nothing; any scoping belongs to the provider.
 */
package dortavio.core.ui.usecase.validators;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.usecase.validators.core.PhoneMatcher;

public final class ValidateMobilePhone_Factory implements Factory<ValidateMobilePhone> {
  private final Provider<PhoneMatcher> matcherProvider;

  public ValidateMobilePhone_Factory(Provider<PhoneMatcher> matcherProvider) {
    this.matcherProvider = matcherProvider;
  }

  @Override
  public ValidateMobilePhone get() {
    return newInstance(matcherProvider.get());
  }

  public static ValidateMobilePhone_Factory create(Provider<PhoneMatcher> matcherProvider) {
    return new ValidateMobilePhone_Factory(matcherProvider);
  }

  public static ValidateMobilePhone newInstance(PhoneMatcher matcher) {
    return new ValidateMobilePhone(matcher);
  }
}
