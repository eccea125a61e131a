/*
 * Builds EmergencyContactDetailsViewModel instances from five providers: three use cases plus
 * phone and mail validators. The constructor or create() stores them, and each get() draws one
 * value from every provider and passes them to newInstance(), which forwards them to the view
 * model constructor. The order is fixed throughout: get-all-info, the add-contact use case, the
 * phone-book use case, phone validation, then mail validation.
 */
package dortavio.feature.emergency.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.usecase.validators.ValidateMail;
import dortavio.core.ui.usecase.validators.ValidateMobilePhone;
import dortavio.feature.emergency.domain.usecase.AddEmergencyContactUseCase;
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase;
import dortavio.feature.emergency.domain.usecase.GetPhoneBookContactUseCase;

public final class EmergencyContactDetailsViewModel_Factory implements Factory<EmergencyContactDetailsViewModel> {
  private final Provider<GetAllEmergencyInfoUseCase> getAllEmergencyInfoUseCaseProvider;

  /**
   * This provider's type is AddEmergencyContactUseCase, the same use case
   * AllEmergencyInfoViewModel_Factory takes, and its value fills the view model's second
   * constructor argument.
   */
  private final Provider<AddEmergencyContactUseCase> updateEmergencyContactUseCaseProvider;

  private final Provider<GetPhoneBookContactUseCase> getPhoneBookContactUseCaseProvider;

  private final Provider<ValidateMobilePhone> phoneNumberValidateProvider;

  private final Provider<ValidateMail> emailValidateProvider;

  public EmergencyContactDetailsViewModel_Factory(
      Provider<GetAllEmergencyInfoUseCase> getAllEmergencyInfoUseCaseProvider,
      Provider<AddEmergencyContactUseCase> updateEmergencyContactUseCaseProvider,
      Provider<GetPhoneBookContactUseCase> getPhoneBookContactUseCaseProvider,
      Provider<ValidateMobilePhone> phoneNumberValidateProvider,
      Provider<ValidateMail> emailValidateProvider) {
    this.getAllEmergencyInfoUseCaseProvider = getAllEmergencyInfoUseCaseProvider;
    this.updateEmergencyContactUseCaseProvider = updateEmergencyContactUseCaseProvider;
    this.getPhoneBookContactUseCaseProvider = getPhoneBookContactUseCaseProvider;
    this.phoneNumberValidateProvider = phoneNumberValidateProvider;
    this.emailValidateProvider = emailValidateProvider;
  }

  @Override
  public EmergencyContactDetailsViewModel get() {
    // Each call queries all five providers anew and builds a new view model, and no instance is
    // kept in the factory.
    return newInstance(getAllEmergencyInfoUseCaseProvider.get(), updateEmergencyContactUseCaseProvider.get(), getPhoneBookContactUseCaseProvider.get(), phoneNumberValidateProvider.get(), emailValidateProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Providers are stored without null checks, so
   * a missing one fails only on get().
   */
  public static EmergencyContactDetailsViewModel_Factory create(
      Provider<GetAllEmergencyInfoUseCase> getAllEmergencyInfoUseCaseProvider,
      Provider<AddEmergencyContactUseCase> updateEmergencyContactUseCaseProvider,
      Provider<GetPhoneBookContactUseCase> getPhoneBookContactUseCaseProvider,
      Provider<ValidateMobilePhone> phoneNumberValidateProvider,
      Provider<ValidateMail> emailValidateProvider) {
    return new EmergencyContactDetailsViewModel_Factory(getAllEmergencyInfoUseCaseProvider, updateEmergencyContactUseCaseProvider, getPhoneBookContactUseCaseProvider, phoneNumberValidateProvider, emailValidateProvider);
  }

  /**
   * The validators arrive last, after the three use cases, matching the view model constructor's
   * parameter order.
   */
  public static EmergencyContactDetailsViewModel newInstance(
      GetAllEmergencyInfoUseCase getAllEmergencyInfoUseCase,
      AddEmergencyContactUseCase updateEmergencyContactUseCase,
      GetPhoneBookContactUseCase getPhoneBookContactUseCase, ValidateMobilePhone phoneNumberValidate,
      ValidateMail emailValidate) {
    return new EmergencyContactDetailsViewModel(getAllEmergencyInfoUseCase, updateEmergencyContactUseCase, getPhoneBookContactUseCase, phoneNumberValidate, emailValidate);
  }
}
