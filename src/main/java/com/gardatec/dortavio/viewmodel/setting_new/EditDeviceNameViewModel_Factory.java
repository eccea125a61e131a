/*
 * Builds EditDeviceNameViewModel instances from seven providers: a required-field validator, two
 * use cases, the vehicle list handler, logging, phone info and a SavedStateHandle. create() stores
 * the providers without resolving them. get() resolves each one once and passes the results to
 * newInstance(), which calls the ViewModel constructor directly. Every get() therefore yields a
 * new ViewModel. The key string registered in EditDeviceNameViewModel_HiltModules is what links a
 * lookup of this ViewModel to this factory's output.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.dortavio.utility.api.use_case.EditDeviceNameUseCase;
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase;
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.utils.PhoneInfoHolder;
import dortavio.core.ui.usecase.validators.ValidateRequired;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditDeviceNameViewModel_Factory implements Factory<EditDeviceNameViewModel> {
  // The validator is held under the name notEmptyValidation although its type is ValidateRequired.
  // The constructor parameter carries the same name.
  private final Provider<ValidateRequired> notEmptyValidationProvider;

  private final Provider<EditDeviceNameUseCase> editDeviceNameUseCaseProvider;

  private final Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<CustomLoggingRepository> customLoggingRepositoryProvider;

  private final Provider<PhoneInfoHolder> phoneInfoHolderProvider;

  // The SavedStateHandle is resolved through its provider at each get() like the other
  // dependencies, so each new ViewModel receives the handle the provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditDeviceNameViewModel_Factory(Provider<ValidateRequired> notEmptyValidationProvider,
      Provider<EditDeviceNameUseCase> editDeviceNameUseCaseProvider,
      Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.notEmptyValidationProvider = notEmptyValidationProvider;
    this.editDeviceNameUseCaseProvider = editDeviceNameUseCaseProvider;
    this.getAllVehiclesCamsUseCaseProvider = getAllVehiclesCamsUseCaseProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.customLoggingRepositoryProvider = customLoggingRepositoryProvider;
    this.phoneInfoHolderProvider = phoneInfoHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditDeviceNameViewModel get() {
    return newInstance(notEmptyValidationProvider.get(), editDeviceNameUseCaseProvider.get(), getAllVehiclesCamsUseCaseProvider.get(), vehicleListHandlerProvider.get(), customLoggingRepositoryProvider.get(), phoneInfoHolderProvider.get(), savedStateHandleProvider.get());
  }

  // This only wraps the providers. No dependency is touched until get() is called on the returned
  // factory.
  public static EditDeviceNameViewModel_Factory create(
      Provider<ValidateRequired> notEmptyValidationProvider,
      Provider<EditDeviceNameUseCase> editDeviceNameUseCaseProvider,
      Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditDeviceNameViewModel_Factory(notEmptyValidationProvider, editDeviceNameUseCaseProvider, getAllVehiclesCamsUseCaseProvider, vehicleListHandlerProvider, customLoggingRepositoryProvider, phoneInfoHolderProvider, savedStateHandleProvider);
  }

  // Passes all seven values positionally to the constructor. SavedStateHandle comes last here,
  // while EditDriverNameViewModel_Factory takes it first, so the two must not be copied into each
  // other unchanged.
  public static EditDeviceNameViewModel newInstance(ValidateRequired notEmptyValidation,
      EditDeviceNameUseCase editDeviceNameUseCase,
      GetAllVehiclesCamsUseCase getAllVehiclesCamsUseCase, VehicleListHandler vehicleListHandler,
      CustomLoggingRepository customLoggingRepository, PhoneInfoHolder phoneInfoHolder,
      SavedStateHandle savedStateHandle) {
    return new EditDeviceNameViewModel(notEmptyValidation, editDeviceNameUseCase, getAllVehiclesCamsUseCase, vehicleListHandler, customLoggingRepository, phoneInfoHolder, savedStateHandle);
  }
}
