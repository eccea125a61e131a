/*
 * Builds ValidateMail for dependency injection from a MailMatcher it obtains through a Provider.
 * Unlike the no-argument factories, it keeps that provider as state, so create makes a new factory
 * each time instead of sharing one.
 */
package dortavio.core.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.ui.usecase.validators.ValidateMail;
import dortavio.core.ui.usecase.validators.core.MailMatcher;

public final class CommonUIModule_ProvideValidateMailFactory implements Factory<ValidateMail> {
  private final Provider<MailMatcher> mailMatcherProvider;

  public CommonUIModule_ProvideValidateMailFactory(Provider<MailMatcher> mailMatcherProvider) {
    this.mailMatcherProvider = mailMatcherProvider;
  }

  @Override
  public ValidateMail get() {
    // The matcher is fetched on every get, before the module runs, so each validator receives
    // whatever the provider yields at that moment.
    return provideValidateMail(mailMatcherProvider.get());
  }

  public static CommonUIModule_ProvideValidateMailFactory create(
      Provider<MailMatcher> mailMatcherProvider) {
    return new CommonUIModule_ProvideValidateMailFactory(mailMatcherProvider);
  }

  public static ValidateMail provideValidateMail(MailMatcher mailMatcher) {
    return Preconditions.checkNotNullFromProvides(CommonUIModule.INSTANCE.provideValidateMail(mailMatcher));
  }
}
