/*
 * Builds AllEmergencyInfoViewModel instances from three use-case providers. The constructor or
 * create() stores the providers. Each get() pulls one value from every provider and forwards them
 * to newInstance(), which calls the view model constructor with the get-all-info, add-contact and
 * update-insurance use cases in that order. newInstance() can also be called directly when the use
 * cases are already at hand.
 */
package dortavio.feature.emergency.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.usecase.AddEmergencyContactUseCase;
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase;
import dortavio.feature.emergency.domain.usecase.UpdateEmergencyInsuranceUseCase;

public final class AllEmergencyInfoViewModel_Factory implements Factory<AllEmergencyInfoViewModel> {
  private final Provider<GetAllEmergencyInfoUseCase> getAllEmergencyInfoUseCaseProvider;

  private final Provider<AddEmergencyContactUseCase> addEmergencyContactUseCaseProvider;

  private final Provider<UpdateEmergencyInsuranceUseCase> updateEmergencyInsuranceUseCaseProvider;

  public AllEmergencyInfoViewModel_Factory(
      Provider<GetAllEmergencyInfoUseCase> getAllEmergencyInfoUseCaseProvider,
      Provider<AddEmergencyContactUseCase> addEmergencyContactUseCaseProvider,
      Provider<UpdateEmergencyInsuranceUseCase> updateEmergencyInsuranceUseCaseProvider) {
    this.getAllEmergencyInfoUseCaseProvider = getAllEmergencyInfoUseCaseProvider;
    this.addEmergencyContactUseCaseProvider = addEmergencyContactUseCaseProvider;
    this.updateEmergencyInsuranceUseCaseProvider = updateEmergencyInsuranceUseCaseProvider;
  }

  @Override
  public AllEmergencyInfoViewModel get() {
    // Providers are read on each call, not at construction, so nothing is cached here. Every call
    // builds a new view model from whatever the bindings supply at that moment.
    return newInstance(getAllEmergencyInfoUseCaseProvider.get(), addEmergencyContactUseCaseProvider.get(), updateEmergencyInsuranceUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. Neither checks the providers, so a null provider
   * surfaces only when get() runs.
   */
  public static AllEmergencyInfoViewModel_Factory create(
      Provider<GetAllEmergencyInfoUseCase> getAllEmergencyInfoUseCaseProvider,
      Provider<AddEmergencyContactUseCase> addEmergencyContactUseCaseProvider,
      Provider<UpdateEmergencyInsuranceUseCase> updateEmergencyInsuranceUseCaseProvider) {
    return new AllEmergencyInfoViewModel_Factory(getAllEmergencyInfoUseCaseProvider, addEmergencyContactUseCaseProvider, updateEmergencyInsuranceUseCaseProvider);
  }

  public static AllEmergencyInfoViewModel newInstance(
      GetAllEmergencyInfoUseCase getAllEmergencyInfoUseCase,
      AddEmergencyContactUseCase addEmergencyContactUseCase,
      UpdateEmergencyInsuranceUseCase updateEmergencyInsuranceUseCase) {
    return new AllEmergencyInfoViewModel(getAllEmergencyInfoUseCase, addEmergencyContactUseCase, updateEmergencyInsuranceUseCase);
  }
}
