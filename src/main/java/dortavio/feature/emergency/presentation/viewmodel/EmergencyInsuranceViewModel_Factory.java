/*
 * Builds EmergencyInsuranceViewModel instances from four providers: the get-all-info and
 * update-insurance use cases plus phone and mail validators. The constructor or create() stores
 * the providers. Every get() draws one value from each and hands them to newInstance(), which
 * passes them to the view model constructor in that same order.
 */
package dortavio.feature.emergency.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.usecase.validators.ValidateMail;
import dortavio.core.ui.usecase.validators.ValidateMobilePhone;
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase;
import dortavio.feature.emergency.domain.usecase.UpdateEmergencyInsuranceUseCase;

public final class EmergencyInsuranceViewModel_Factory implements Factory<EmergencyInsuranceViewModel> {
  private final Provider<GetAllEmergencyInfoUseCase> allEmergencyInfoUseCaseProvider;

  private final Provider<UpdateEmergencyInsuranceUseCase> updateEmergencyInsuranceUseCaseProvider;

  private final Provider<ValidateMobilePhone> phoneNumberValidateProvider;

  private final Provider<ValidateMail> emailValidateProvider;

  public EmergencyInsuranceViewModel_Factory(
      Provider<GetAllEmergencyInfoUseCase> allEmergencyInfoUseCaseProvider,
      Provider<UpdateEmergencyInsuranceUseCase> updateEmergencyInsuranceUseCaseProvider,
      Provider<ValidateMobilePhone> phoneNumberValidateProvider,
      Provider<ValidateMail> emailValidateProvider) {
    this.allEmergencyInfoUseCaseProvider = allEmergencyInfoUseCaseProvider;
    this.updateEmergencyInsuranceUseCaseProvider = updateEmergencyInsuranceUseCaseProvider;
    this.phoneNumberValidateProvider = phoneNumberValidateProvider;
    this.emailValidateProvider = emailValidateProvider;
  }

  @Override
  public EmergencyInsuranceViewModel get() {
    // A new view model is built on every call from freshly queried providers. The factory caches
    // nothing, so scoping is left to the providers themselves.
    return newInstance(allEmergencyInfoUseCaseProvider.get(), updateEmergencyInsuranceUseCaseProvider.get(), phoneNumberValidateProvider.get(), emailValidateProvider.get());
  }

  /**
   * Same as calling the constructor: no argument is checked for null, so a missing provider fails
   * only when get() runs.
   */
  public static EmergencyInsuranceViewModel_Factory create(
      Provider<GetAllEmergencyInfoUseCase> allEmergencyInfoUseCaseProvider,
      Provider<UpdateEmergencyInsuranceUseCase> updateEmergencyInsuranceUseCaseProvider,
      Provider<ValidateMobilePhone> phoneNumberValidateProvider,
      Provider<ValidateMail> emailValidateProvider) {
    return new EmergencyInsuranceViewModel_Factory(allEmergencyInfoUseCaseProvider, updateEmergencyInsuranceUseCaseProvider, phoneNumberValidateProvider, emailValidateProvider);
  }

  /**
   * Also callable directly with ready-made arguments, and the two validators must follow the two
   * use cases, as in the view model constructor.
   */
  public static EmergencyInsuranceViewModel newInstance(
      GetAllEmergencyInfoUseCase allEmergencyInfoUseCase,
      UpdateEmergencyInsuranceUseCase updateEmergencyInsuranceUseCase,
      ValidateMobilePhone phoneNumberValidate, ValidateMail emailValidate) {
    return new EmergencyInsuranceViewModel(allEmergencyInfoUseCase, updateEmergencyInsuranceUseCase, phoneNumberValidate, emailValidate);
  }
}
