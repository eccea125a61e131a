/*
 * Creates MyEmergencyInfoViewModel objects on demand for Dagger. Four Providers are kept from
 * construction. Each get() asks all four for a value and passes them, in constructor order, to
 * newInstance, which builds the view model. create() returns a factory over the same providers,
 * and newInstance serves code that already has the dependencies.
 */
package dortavio.feature.emergency.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.usecase.validators.ValidateMobilePhone;
import dortavio.core.ui.usecase.validators.ValidateRequired;
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase;
import dortavio.feature.emergency.domain.usecase.UpdateMyEmergencyInfoUseCase;

public final class MyEmergencyInfoViewModel_Factory implements Factory<MyEmergencyInfoViewModel> {
  private final Provider<GetAllEmergencyInfoUseCase> allEmergencyInfoUseCaseProvider;

  private final Provider<UpdateMyEmergencyInfoUseCase> updateMyEmergencyInfoUseCaseProvider;

  private final Provider<ValidateRequired> notEmptyValidationProvider;

  private final Provider<ValidateMobilePhone> phoneValidatorProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public MyEmergencyInfoViewModel_Factory(
      Provider<GetAllEmergencyInfoUseCase> allEmergencyInfoUseCaseProvider,
      Provider<UpdateMyEmergencyInfoUseCase> updateMyEmergencyInfoUseCaseProvider,
      Provider<ValidateRequired> notEmptyValidationProvider,
      Provider<ValidateMobilePhone> phoneValidatorProvider) {
    this.allEmergencyInfoUseCaseProvider = allEmergencyInfoUseCaseProvider;
    this.updateMyEmergencyInfoUseCaseProvider = updateMyEmergencyInfoUseCaseProvider;
    this.notEmptyValidationProvider = notEmptyValidationProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
  }

  @Override
  public MyEmergencyInfoViewModel get() {
    // Every call builds a new view model. The two use-case providers are read before the two
    // validator providers, matching the constructor's parameter list.
    return newInstance(allEmergencyInfoUseCaseProvider.get(), updateMyEmergencyInfoUseCaseProvider.get(), notEmptyValidationProvider.get(), phoneValidatorProvider.get());
  }

  public static MyEmergencyInfoViewModel_Factory create(
      Provider<GetAllEmergencyInfoUseCase> allEmergencyInfoUseCaseProvider,
      Provider<UpdateMyEmergencyInfoUseCase> updateMyEmergencyInfoUseCaseProvider,
      Provider<ValidateRequired> notEmptyValidationProvider,
      Provider<ValidateMobilePhone> phoneValidatorProvider) {
    return new MyEmergencyInfoViewModel_Factory(allEmergencyInfoUseCaseProvider, updateMyEmergencyInfoUseCaseProvider, notEmptyValidationProvider, phoneValidatorProvider);
  }

  /**
   * Arguments go to the constructor unchanged and unchecked for null, with the not-empty validator
   * third and the phone validator fourth.
   */
  public static MyEmergencyInfoViewModel newInstance(
      GetAllEmergencyInfoUseCase allEmergencyInfoUseCase,
      UpdateMyEmergencyInfoUseCase updateMyEmergencyInfoUseCase,
      ValidateRequired notEmptyValidation, ValidateMobilePhone phoneValidator) {
    return new MyEmergencyInfoViewModel(allEmergencyInfoUseCase, updateMyEmergencyInfoUseCase, notEmptyValidation, phoneValidator);
  }
}
