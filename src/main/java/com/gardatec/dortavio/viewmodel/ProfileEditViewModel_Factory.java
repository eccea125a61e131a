/*
 * Returns a new ProfileEditViewModel on each get() call. It pulls one value from each of six
 * stored providers and passes them, in constructor order, to newInstance(). The providers are
 * captured once at construction and never reassigned, and the factory keeps no other state.
 * create() is a static way to build the factory, and newInstance() builds the view model directly
 * from dependencies the caller already holds.
 */
package com.gardatec.dortavio.viewmodel;

import com.gardatec.maps.domain.utility.LocationHolder;
import com.gardatec.dortavio.utility.api.use_case.GetCountryListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.usecase.validators.ValidateMobilePhone;
import dortavio.core.ui.usecase.validators.ValidateRequired;
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase;
import dortavio.feature.emergency.domain.usecase.UpdateMyEmergencyInfoUseCase;

public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  /**
   * The fields hold providers rather than values, so each dependency is resolved afresh inside
   * get() and not when the factory is built.
   */
  private final Provider<GetAllEmergencyInfoUseCase> allEmergencyInfoUseCaseProvider;

  private final Provider<UpdateMyEmergencyInfoUseCase> updateMyEmergencyInfoUseCaseProvider;

  private final Provider<GetCountryListUseCase> getCountryListUseCaseProvider;

  private final Provider<ValidateRequired> notEmptyValidationProvider;

  private final Provider<ValidateMobilePhone> phoneValidatorProvider;

  private final Provider<LocationHolder> locationHolderProvider;

  public ProfileEditViewModel_Factory(
      Provider<GetAllEmergencyInfoUseCase> allEmergencyInfoUseCaseProvider,
      Provider<UpdateMyEmergencyInfoUseCase> updateMyEmergencyInfoUseCaseProvider,
      Provider<GetCountryListUseCase> getCountryListUseCaseProvider,
      Provider<ValidateRequired> notEmptyValidationProvider,
      Provider<ValidateMobilePhone> phoneValidatorProvider,
      Provider<LocationHolder> locationHolderProvider) {
    this.allEmergencyInfoUseCaseProvider = allEmergencyInfoUseCaseProvider;
    this.updateMyEmergencyInfoUseCaseProvider = updateMyEmergencyInfoUseCaseProvider;
    this.getCountryListUseCaseProvider = getCountryListUseCaseProvider;
    this.notEmptyValidationProvider = notEmptyValidationProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.locationHolderProvider = locationHolderProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // The providers are invoked left to right in argument order. If one throws, the later ones are
    // never called and no view model is returned. Whether two view models share a dependency
    // depends on the scope behind each provider.
    return newInstance(allEmergencyInfoUseCaseProvider.get(), updateMyEmergencyInfoUseCaseProvider.get(), getCountryListUseCaseProvider.get(), notEmptyValidationProvider.get(), phoneValidatorProvider.get(), locationHolderProvider.get());
  }

  /**
   * This only wraps the given providers without invoking any of them, so a provider that would
   * fail goes unnoticed until get() runs.
   */
  public static ProfileEditViewModel_Factory create(
      Provider<GetAllEmergencyInfoUseCase> allEmergencyInfoUseCaseProvider,
      Provider<UpdateMyEmergencyInfoUseCase> updateMyEmergencyInfoUseCaseProvider,
      Provider<GetCountryListUseCase> getCountryListUseCaseProvider,
      Provider<ValidateRequired> notEmptyValidationProvider,
      Provider<ValidateMobilePhone> phoneValidatorProvider,
      Provider<LocationHolder> locationHolderProvider) {
    return new ProfileEditViewModel_Factory(allEmergencyInfoUseCaseProvider, updateMyEmergencyInfoUseCaseProvider, getCountryListUseCaseProvider, notEmptyValidationProvider, phoneValidatorProvider, locationHolderProvider);
  }

  /**
   * The six parameter types all differ, so if the ProfileEditViewModel constructor is reordered,
   * this call stops compiling instead of passing the wrong object.
   */
  public static ProfileEditViewModel newInstance(
      GetAllEmergencyInfoUseCase allEmergencyInfoUseCase,
      UpdateMyEmergencyInfoUseCase updateMyEmergencyInfoUseCase,
      GetCountryListUseCase getCountryListUseCase, ValidateRequired notEmptyValidation,
      ValidateMobilePhone phoneValidator, LocationHolder locationHolder) {
    return new ProfileEditViewModel(allEmergencyInfoUseCase, updateMyEmergencyInfoUseCase, getCountryListUseCase, notEmptyValidation, phoneValidator, locationHolder);
  }
}
