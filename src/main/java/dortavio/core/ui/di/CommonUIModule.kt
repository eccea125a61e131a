/*
 * Builds the form validators, passing the MailMatcher and PhoneMatcher singletons into the mail
 * and phone validators, while the other three validators take no dependencies.
 */
package dortavio.core.ui.di

import dagger.Module
import dagger.Provides

import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.ValidateMobilePhone
import dortavio.core.ui.usecase.validators.ValidatePassword
import dortavio.core.ui.usecase.validators.ValidatePasswordConfirmation
import dortavio.core.ui.usecase.validators.ValidateRequired
import dortavio.core.ui.usecase.validators.core.MailMatcher
import dortavio.core.ui.usecase.validators.core.PhoneMatcher

@Module
object CommonUIModule {

    /**
     * No scope annotation, so Dagger creates a fresh validator on every injection; only the
     * matchers inside are shared.
     */
    @Provides
    fun provideValidateMail(mailMatcher: MailMatcher) = ValidateMail(mailMatcher)

    @Provides
    fun provideRequired() = ValidateRequired()

    @Provides
    fun provideValidateMobile(phoneMatcher: PhoneMatcher) = ValidateMobilePhone(phoneMatcher)

    @Provides
    fun provideValidatePassword() = ValidatePassword()

    @Provides
    fun provideValidatePasswordConfirmation() = ValidatePasswordConfirmation()
}
