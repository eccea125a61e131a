/*
 * Creates SignupViewModel objects for Dagger from six providers: four validators (mail, required
 * field, password, password confirmation) and two use cases (registration and country list). get()
 * resolves each provider once and passes the results to newInstance, which calls the view model
 * constructor, so every call returns a new SignupViewModel. create() only stores the providers.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.usecase.validators.ValidateMail;
import dortavio.core.ui.usecase.validators.ValidatePassword;
import dortavio.core.ui.usecase.validators.ValidatePasswordConfirmation;
import dortavio.core.ui.usecase.validators.ValidateRequired;
import dortavio.feature.authentication.domain.usecase.GetCountryListUseCase;
import dortavio.feature.authentication.domain.usecase.RegisterUserUseCase;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  /**
   * The four validator providers come first, in the order SignupViewModel's constructor takes
   * them.
   */
  private final Provider<ValidateMail> emailValidateProvider;

  private final Provider<ValidateRequired> requiredValidateProvider;

  private final Provider<ValidatePassword> passwordValidateProvider;

  private final Provider<ValidatePasswordConfirmation> confirmationValidateProvider;

  /**
   * The two use case providers follow the validators; registration comes before the country list,
   * matching the constructor.
   */
  private final Provider<RegisterUserUseCase> registerUserUserCaseProvider;

  private final Provider<GetCountryListUseCase> getCountryListUseCaseProvider;

  /**
   * Each type differs, so passing providers in the wrong order fails to compile rather than wiring
   * the wrong dependency.
   */
  public SignupViewModel_Factory(Provider<ValidateMail> emailValidateProvider,
      Provider<ValidateRequired> requiredValidateProvider,
      Provider<ValidatePassword> passwordValidateProvider,
      Provider<ValidatePasswordConfirmation> confirmationValidateProvider,
      Provider<RegisterUserUseCase> registerUserUserCaseProvider,
      Provider<GetCountryListUseCase> getCountryListUseCaseProvider) {
    this.emailValidateProvider = emailValidateProvider;
    this.requiredValidateProvider = requiredValidateProvider;
    this.passwordValidateProvider = passwordValidateProvider;
    this.confirmationValidateProvider = confirmationValidateProvider;
    this.registerUserUserCaseProvider = registerUserUserCaseProvider;
    this.getCountryListUseCaseProvider = getCountryListUseCaseProvider;
  }

  @Override
  public SignupViewModel get() {
    // Java evaluates these arguments left to right, so the mail validator is resolved first and
    // the country list use case last; each call asks every provider again, and any sharing between
    // view models depends on how those providers are bound.
    return newInstance(emailValidateProvider.get(), requiredValidateProvider.get(), passwordValidateProvider.get(), confirmationValidateProvider.get(), registerUserUserCaseProvider.get(), getCountryListUseCaseProvider.get());
  }

  /**
   * Only wraps the six providers; nothing is resolved until get() is called.
   */
  public static SignupViewModel_Factory create(Provider<ValidateMail> emailValidateProvider,
      Provider<ValidateRequired> requiredValidateProvider,
      Provider<ValidatePassword> passwordValidateProvider,
      Provider<ValidatePasswordConfirmation> confirmationValidateProvider,
      Provider<RegisterUserUseCase> registerUserUserCaseProvider,
      Provider<GetCountryListUseCase> getCountryListUseCaseProvider) {
    return new SignupViewModel_Factory(emailValidateProvider, requiredValidateProvider, passwordValidateProvider, confirmationValidateProvider, registerUserUserCaseProvider, getCountryListUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, bypassing providers; the
   * arguments keep the same order as the fields and the constructor.
   */
  public static SignupViewModel newInstance(ValidateMail emailValidate,
      ValidateRequired requiredValidate, ValidatePassword passwordValidate,
      ValidatePasswordConfirmation confirmationValidate, RegisterUserUseCase registerUserUserCase,
      GetCountryListUseCase getCountryListUseCase) {
    return new SignupViewModel(emailValidate, requiredValidate, passwordValidate, confirmationValidate, registerUserUserCase, getCountryListUseCase);
  }
}
